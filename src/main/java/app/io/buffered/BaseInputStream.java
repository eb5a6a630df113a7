package app.io.buffered;

import java.io.IOException;
import java.io.InputStream;

/**
 * Seekable-style input: streamPos is the byte position, bitOffset the bit within that byte.
 */
public abstract class BaseInputStream extends InputStream {
    public int bitOffset;
    public long streamPos;
    public boolean closed;

    public final void checkClosed() throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
    }

    public long getStreamPosition() throws IOException {
        checkClosed();
        return this.streamPos;
    }

    public void seek(long pos) throws IOException {
        checkClosed();
        if (pos < 0) {
            throw new IndexOutOfBoundsException("pos < 0");
        }
        this.streamPos = pos;
        // Seeking resets bitOffset, so reading starts on a byte boundary.
        this.bitOffset = 0;
    }

    @Override
    public void close() throws IOException {
        // A second close throws, since checkClosed runs first.
        checkClosed();
        this.closed = true;
    }
}
