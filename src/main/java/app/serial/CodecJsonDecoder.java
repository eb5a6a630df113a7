package app.serial;

import app.serial.SerialCodec;
import json.JsonSupport;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonDecoder;
import kotlinx.serialization.json.internal.WriteMode;
import lexer.StringLexer;
import serialization.Serializer;

/** Streaming JSON decoder of a codec. */
public final class CodecJsonDecoder extends StreamingJsonDecoder {
    private final StringLexer input;

    public CodecJsonDecoder(SerialCodec codec, WriteMode mode, StringLexer lexer, SerialDescriptor descriptor) {
        // The codec's Json configuration governs this decoder.
        super(JsonSupport.json(codec), mode, lexer, descriptor, null);
        this.input = lexer;
    }

    /** Decodes one value; the lexer's position then stands after it. */
    public Object j(Serializer deserializer) {
        Object result = decodeSerializableValue(deserializer);
        // position moves to currentPosition, so a caller reading position after j sees the end of
        // this value, not its start.
        input.position = input.currentPosition;
        return result;
    }
}
