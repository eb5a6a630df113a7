package app.bytes;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A growable byte queue: writes append at the tail, reads take from the head.
 */
public final class WriteBuffer {
    private byte[] data = new byte[64];
    private int head;
    private int tail;

    public long getSize() {
        return tail - head;
    }

    public WriteBuffer writeByte(int b) {
        ensure(1);
        data[tail++] = (byte) b;
        return this;
    }

    /** Writes chars begin (inclusive) to end (exclusive) of text as UTF-8. */
    public WriteBuffer writeRange(int begin, String text, int end) {
        return writeText(text.substring(begin, end));
    }

    public WriteBuffer writeText(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, tail, bytes.length);
        tail += bytes.length;
        return this;
    }

    public byte readByte() throws EOFException {
        if (head == tail) {
            throw new EOFException();
        }
        return data[head++];
    }

    public ImmutableBytes readBytes(long count) throws EOFException {
        if (count > tail - head) {
            throw new EOFException();
        }
        byte[] out = Arrays.copyOfRange(data, head, head + (int) count);
        head += (int) count;
        return new ImmutableBytes(out);
    }

    private void ensure(int extra) {
        // Space already read at the front is reclaimed only when a write would overflow.
        if (tail + extra > data.length) {
            // Grows to twice the array or to the unread bytes plus extra, whichever is larger. For
            // example, length 64, head 60, tail 64 and extra 10 give a new length of 128 and move
            // tail to 4.
            byte[] grown = new byte[Math.max(data.length * 2, tail - head + extra)];
            System.arraycopy(data, head, grown, 0, tail - head);
            tail -= head;
            head = 0;
            data = grown;
        }
    }
}
