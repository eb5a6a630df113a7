package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer extends KSerializer<Object> {

    @SuppressWarnings("unchecked")
    static Serializer of(KSerializer<?> serializer) {
        KSerializer<Object> s = (KSerializer<Object>) serializer;
        return new Serializer() {
            @Override
            public SerialDescriptor getDescriptor() {
                return s.getDescriptor();
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return s.deserialize(decoder);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                s.serialize(encoder, value);
            }
        };
    }
}
