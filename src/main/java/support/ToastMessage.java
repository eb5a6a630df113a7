package support;

import json.CharPools;
import kotlinx.serialization.json.internal.InternalJsonWriter;
import kotlinx.serialization.json.internal.StringOpsKt;

/** Kind 0: JSON text written into a pooled char buffer. */
public final class ToastMessage implements InternalJsonWriter {
    public char[] buffer;
    private int size;

    public ToastMessage(byte kind, int capacity) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.buffer = new char[capacity];
    }

    private void ensure(int extra) {
        if (size + extra > buffer.length) {
            buffer = java.util.Arrays.copyOf(buffer, Math.max(size + extra, buffer.length * 2));
        }
    }

    @Override
    public void writeLong(long value) {
        write(String.valueOf(value));
    }

    @Override
    public void writeChar(char ch) {
        ensure(1);
        buffer[size++] = ch;
    }

    @Override
    public void write(String text) {
        ensure(text.length());
        text.getChars(0, text.length(), buffer, size);
        size += text.length();
    }

    @Override
    public void writeQuoted(String text) {
        String[] escapes = StringOpsKt.getESCAPE_STRINGS();
        writeChar('"');
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch < escapes.length && escapes[ch] != null) {
                write(escapes[ch]);
            } else {
                writeChar(ch);
            }
        }
        writeChar('"');
    }

    @Override
    public void release() {
        CharPools.shared.c(buffer);
    }

    @Override
    public String toString() {
        return new String(buffer, 0, size);
    }
}
