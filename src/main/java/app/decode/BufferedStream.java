package app.decode;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered stream whose buffer and mark limit are open to the decoder.
 */
public final class BufferedStream extends BufferedInputStream {
    public BufferedStream(InputStream in, int size) {
        super(in, size);
    }

    public synchronized byte[] getBuffer() {
        // The live internal buffer, not a copy. Writing to it changes what later reads return.
        return buf;
    }

    public synchronized int getMarkLimit() {
        return marklimit;
    }

    public synchronized void setMarkLimit(int limit) {
        // Sets how many bytes may be read after a mark before the mark is dropped.
        marklimit = limit;
    }
}
