/*
 * Writes objects in protobuf wire format, taking each field number from the Protobuf entry in its
 * FieldSpec. The add overloads and encodeObject write a key of (tag << 3) | wire type, then a
 * varint, a fixed-width little-endian value or length-prefixed bytes, and by default skip zero,
 * false and empty values. Nested objects go through encodeNested, which swaps out for a
 * CountingOutputStream to measure the body first. That makes out shared mutable state that must be
 * restored. ObjectEncoder values pass through the single ValueEncoderContext, which calls back
 * into encodeObject or encodeInt.
 */
package app.proto.encode;

import encoders.DataEncoderContext;
import encoders.EncoderException;
import encoders.FieldSpec;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderImpl;
import encoders.ValueEncoder;
import encoding.MapEncoder;
import values.IntValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FieldDescriptor implements DataEncoderContext
{
    /**
     * Field specs named key and value with tags 1 and 2. Each holds an unmodifiable copy of its
     * annotation map.
     */
    public static final FieldSpec KEY_DESCRIPTOR;
    public static final MapEncoder MAP_ENTRY_ENCODER;
    public static final Charset UTF_8;
    public static final FieldSpec VALUE_DESCRIPTOR;
    /**
     * One context reused for every ObjectEncoder call; encodeObject resets its state before each
     * use.
     */
    public final ValueEncoderContext context;
    /**
     * Maps a value's exact class to a ValueEncoder whose output becomes a length-delimited nested
     * field. The lookup uses getClass, so subclasses do not match.
     */
    public final HashMap objectEncoders;
    /**
     * The current destination. encodeNested temporarily replaces it with a counting stream, so
     * every write must go through this field and not the constructor argument.
     */
    public OutputStream out;
    /**
     * Used by encodeObject for any class that no built-in case or map entry handles, and written
     * as a nested field.
     */
    public final MapEncoder fallbackEncoder;
    /**
     * Maps exact classes to ObjectEncoders that write a single value through context under the
     * caller's field.
     */
    public final HashMap valueEncoders;

    static {
        UTF_8 = Charset.forName("UTF-8");

        //====== Protobuf(tag = 1)
        HashMap keyAnnotations = new HashMap<>();
        keyAnnotations.put(Protobuf.class, new ProtobufTag(1));
        KEY_DESCRIPTOR = new FieldSpec("key", Collections.unmodifiableMap(new HashMap<>(keyAnnotations)));

        //====== Protobuf(tag = 2)
        HashMap valueAnnotations = new HashMap<>();
        valueAnnotations.put(Protobuf.class, new ProtobufTag(2));
        VALUE_DESCRIPTOR = new FieldSpec("value", Collections.unmodifiableMap(new HashMap<>(valueAnnotations)));
        MAP_ENTRY_ENCODER = new MapEncoder(1);
    }

    public FieldDescriptor(final ByteArrayOutputStream byteArrayOutputStream, final HashMap objectEncoders, final HashMap valueEncoders, final MapEncoder fallbackEncoder) {
        this.context = new ValueEncoderContext(this);
        this.out = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Returns the field number, or throws EncoderException when the spec carries no Protobuf
     * entry.
     */
    public static int tagOf(FieldSpec field) {
        final Protobuf protobuf = (Protobuf)field.annotations.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufTag)protobuf).tag;
        }
        throw new EncoderException("Field has no @Protobuf config");
    }

    @Override
    public final DataEncoderContext add(FieldSpec field, double d) throws IOException {
        encodeDouble(field, d, true);
        return this;
    }

    @Override
    public final DataEncoderContext add(FieldSpec field, int i) throws IOException {
        encodeInt(field, i, true);
        return this;
    }

    @Override
    public final DataEncoderContext add(FieldSpec field, long d) throws IOException {
        // Zero is always omitted. Any other value is written as a key with wire type 0 and a
        // 64-bit varint.
        if (d == 0L) {
            return this;
        }
        Protobuf protobuf = (Protobuf) field.annotations.get(Protobuf.class);
        if (protobuf != null) {
            writeVarInt32(((ProtobufTag)protobuf).tag << 3);
            writeVarInt64(d);
            return this;
        }
        throw new EncoderException("Field has no @Protobuf config");
    }

    public final void encodeDouble(FieldSpec field, double d, boolean z) throws IOException {
        if (z && d == 0.0d) {
            return;
        }
        // Wire type 1 marks a fixed 64-bit value: tag 2 gives key 17, followed by the eight
        // little-endian bytes of the double.
        writeVarInt32((tagOf(field) << 3) | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    public final void encodeInt(FieldSpec field, int i, boolean z) throws IOException {
        // When z is false, zero is still written. A negative int takes five bytes, because
        // writeVarInt32 shifts without sign extension.
        if (!z || i != 0) {
            Protobuf protobuf = (Protobuf) field.annotations.get(Protobuf.class);
            if (protobuf != null) {
                writeVarInt32(((ProtobufTag) protobuf).tag << 3);
                writeVarInt32(i);
                return;
            }
            throw new EncoderException("Field has no @Protobuf config");
        }
    }

    @Override
    public final DataEncoderContext add(FieldSpec field, Object value) throws IOException {
        encodeObject(field, value, true);
        return this;
    }

    @Override
    public final DataEncoderContext add(FieldSpec field, boolean z) throws IOException {
        encodeInt(field, z ? 1 : 0, true);
        return this;
    }

    /**
     * z asks for default values to be skipped; null is skipped regardless. Types are tested in
     * order, so Double and Float reach their fixed-width cases before the general Number varint
     * case.
     */
    public final void encodeObject(FieldSpec field, Object value, boolean z) throws IOException {
        if (value == null) {
            return;
        }
        byte[] bytes;
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (!z || charSequence.length() != 0) {
                // Strings use wire type 2: tag 3 with "hi" gives key 26, length 2, then the two
                // UTF-8 bytes.
                writeVarInt32((tagOf(field) << 3) | 2);
                byte[] bytes2 = charSequence.toString().getBytes(UTF_8);
                writeVarInt32(bytes2.length);
                out.write(bytes2);
            } else {
                return;
            }
        } else if (value instanceof Collection) {
            // Each element is written as its own field with the same tag. Skipping is turned off,
            // so zero or empty elements are kept.
            for (Object o : (Collection<Object>)value) {
                encodeObject(field, o, false);
            }
        } else if (value instanceof Map) {
            // Each entry becomes one length-delimited nested value built by MAP_ENTRY_ENCODER, and
            // empty entries are still written.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
            }
        } else if (value instanceof Double) {
            encodeDouble(field, (Double) value, z);
        } else if (value instanceof Float) {
            float floatValue = (Float) value;
            if (!z || floatValue != 0.0f) {
                // Wire type 5 marks a fixed 32-bit value, followed by four little-endian bytes.
                writeVarInt32((tagOf(field) << 3) | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            } else {
                return;
            }
        } else if (value instanceof Number) {
            // Other Numbers, such as Integer and Long, are widened to long and written as a wire
            // type 0 varint.
            long longValue = ((Number) value).longValue();
            if (!z || longValue != 0) {
                Protobuf protobuf = (Protobuf) field.annotations.get(Protobuf.class);
                if (protobuf != null) {
                    writeVarInt32(((ProtobufTag) protobuf).tag << 3);
                    writeVarInt64(longValue);
                } else {
                    throw new EncoderException("Field has no @Protobuf config");
                }
            } else {
                return;
            }
        } else if (value instanceof Boolean) {
            encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, z);
        } else if (value instanceof byte[]) {
            bytes = (byte[]) value;
            if (!z || bytes.length != 0) {
                writeVarInt32((tagOf(field) << 3) | 2);
                writeVarInt32(bytes.length);
                out.write(bytes);
            } else {
                return;
            }
        } else {
            // The class maps are consulted only after the built-in types, so an encoder registered
            // for String or Long is never reached.
            ValueEncoder valueEncoder = (ValueEncoder) objectEncoders.get(value.getClass());
            if (valueEncoder != null) {
                encodeNested(valueEncoder, field, value, z);
                return;
            }

            ObjectEncoder objectEncoder = (ObjectEncoderImpl) valueEncoders.get(value.getClass());
            if (objectEncoder != null) {
                // The context is reset for each value so that its ObjectEncoder can write exactly
                // one value under this field.
                context.valueWritten = false;
                context.fieldDescriptor = field;
                context.skipDefault = z;
                objectEncoder.encode(value, context);
            } else if (value instanceof IntValue) {
                encodeInt(field, ((IntValue) value).value, true);
            } else if (value instanceof Enum) {
                encodeInt(field, ((Enum) value).ordinal(), true);
            } else {
                encodeNested(fallbackEncoder, field, value, z);
            }
        }
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes again for real.
    public final void encodeNested(ValueEncoder valueEncoder, FieldSpec field, Object value, boolean skipEmpty) throws IOException {
        // The encoder must produce identical bytes on both passes, since the length prefix comes
        // from the first pass and the body from the second.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        try {
            countingOutputStream.count = 0;
            OutputStream outputStream = out;
            out = countingOutputStream;
            try {
                valueEncoder.encode(value, this);
                // out is restored before the key and prefix are written. On failure the catch
                // below restores it too, so later writes do not vanish into the counter.
                out = outputStream;
                long size = countingOutputStream.count;
                countingOutputStream.close();
                // With skipping on, a nested value that writes nothing is omitted entirely, key
                // included.
                if (skipEmpty && size == 0) {
                    return;
                }
                writeVarInt32((tagOf(field) << 3) | 2);
                writeVarInt64(size);
                valueEncoder.encode(value, this);
            } catch (Throwable error) {
                out = outputStream;
                throw error;
            }
        } catch (Throwable failure) {
            countingOutputStream.close();
            throw failure;
        }
    }

    public final void writeVarInt32(int value) throws IOException {
        // Emits seven bits per byte, low bits first, setting the high bit while more bits remain:
        // 300 becomes 0xAC then 0x02.
        while ((value & -128) != 0) {
            out.write((value & 127) | 128);
            value >>>= 7;
        }
        out.write(value & 127);
    }

    public final void writeVarInt64(long value) throws IOException {
        // Same scheme for longs; the unsigned shift makes a negative value take ten bytes.
        while (((-128 & value) != 0)) {
            out.write((((int) value) & 127) | 128);
            value = value >>> 7;
        }

        out.write(((int) value) & 127);
    }
}
