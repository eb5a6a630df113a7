/*
 * Converts objects to and from JSON text with the given serializers. deserialize parses one value,
 * then skips trailing whitespace and rejects any other leftover character. serialize writes into a
 * character buffer, reusing one from a shared pool when possible, and returns the text.
 */
package app.serial;

import checks.NullChecks;

import collections.ElementDeque;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

import json.CharPools;
import json.JsonSupport;
import json.OutputMode;

import lexer.StringLexer;

import module.SerialModule;

import modules.DefaultModules;

import serialization.Serializer;

import support.ResponseCallback;

import support.ToastMessage;

public final class SerialCodec {
    public static final SerialCodec DEFAULT = new SerialCodec();
    public final JsonConfiguration scratchPool = Json.Default.getConfiguration();
    public final SerialModule options = DefaultModules.empty;
    public final ResponseCallback charArrayPool = new ResponseCallback(12);

    public final Object deserialize(Serializer deserializer, String str) {
        NullChecks.checkParameter("deserializer", deserializer);
        StringLexer lexer = new StringLexer(str);
        CodecJsonDecoder ri = new CodecJsonDecoder(this, OutputMode.OBJ, lexer, deserializer.getDescriptor());
        // The decoder reads exactly one value; the lexer position then marks where the trailing
        // check starts.
        Object result = ri.j(deserializer);
        // Skip trailing whitespace; token class 10 marks the end of the input.
        int pos = lexer.position;
        byte tokenClass;
        while (true) {
            tokenClass = 10;
            String source = (String) lexer.source;
            // Reaching the end of the source leaves tokenClass at 10, the accepted outcome.
            if (pos == -1 || pos >= source.length()) {
                lexer.position = source.length();
                break;
            }
            int next = pos + 1;
            char ch = source.charAt(pos);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                lexer.position = next;
                tokenClass = JsonSupport.tokenClassOf(ch);
                break;
            }
            pos = next;
        }
        if (tokenClass != 10) {
            // The message quotes the character just before the lexer position, which is the first
            // non-whitespace character after the value. For example, in "{} x" it quotes x.
            StringLexer.fail(lexer, "Expected EOF after parsing, but had " + str.charAt(lexer.position - 1) + " instead", 0, 6);
            throw null;
        }
        return result;
    }

    public final String serialize(Serializer serializer, Object obj) {
        NullChecks.checkParameter("serializer", serializer);
        ToastMessage writer = new ToastMessage((byte) 0, 16);
        // Reuse a buffer from the shared pool when one is available.
        CharBufferPool pool = CharPools.shared;
        char[] chars;
        // The pool's deque is shared, so taking an array happens under its lock. Its length is
        // subtracted from pool.a.
        synchronized (pool) {
            ElementDeque free = (ElementDeque) pool.b;
            boolean empty = free.isEmpty();
            chars = null;
            char[] taken = (char[]) (empty ? null : free.removeLast());
            if (taken != null) {
                pool.a -= taken.length;
                chars = taken;
            }
        }
        // With no pooled array, a new 128-character buffer is used.
        writer.buffer = chars == null ? new char[128] : chars;
        try {
            JsonSupport.encode(this, writer, serializer, obj);
            return writer.toString();
        } finally {
            // release runs even when encoding throws.
            writer.release();
        }
    }
}
