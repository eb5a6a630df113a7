/*
 * A runtime instance of the Protobuf annotation that carries only a field number, which
 * FieldDescriptor reads to build each key. Equality and hashing combine the tag with the fixed
 * DEFAULT encoding, so two instances with the same tag compare equal.
 */
package app.proto.encode;

public final class ProtobufTag implements Protobuf
{
    public final int tag;

    public ProtobufTag(final int t) {
        this.tag = t;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Protobuf && this.tag == ((ProtobufTag)o)
                .tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT));
    }

    @Override
    public final int hashCode() {
        return (0xDE0D66 ^ this.tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79AD669E);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
