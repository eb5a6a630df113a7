/*
 * Reads an InputStream through a GrowableBuffer that keeps every byte pulled from source, so bytes
 * before streamPos stay available. Each read first loads enough from source to reach streamPos,
 * then serves the data from the buffer.
 */
package app.io.buffered;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class BufferedInputWrapper extends BaseInputStream {

    public final GrowableBuffer buffer;
    public final InputStream source;

    public BufferedInputWrapper(InputStream source) {
        super();
        this.buffer = new GrowableBuffer(0);
        this.source = source;
    }

    @Override
    public void reset() throws IOException {
        checkClosed();
        closed = true;
        ((ArrayList) this.buffer.chunks).clear();
        this.buffer.length = 0L;
    }

    @Override
    public int read() throws IOException {
        bitOffset = 0;
        if (streamPos >= buffer.length) {
            // This is the number of bytes needed to cover index streamPos. With buffer.length 10
            // and streamPos 12, 3 bytes fill indices 10 to 12; a short load means end of input, so
            // the method returns -1.
            int preloadCount = (int) (streamPos - buffer.length + 1);
            int actualLoaded = buffer.loadFrom(source, preloadCount);
            if (actualLoaded < preloadCount)
                return -1;
        }
        int n = buffer.byteAt(streamPos);
        if (n >= 0)
            ++streamPos;
        return n;
    }

    @Override
    public int read(byte b[], int off, int len) throws IOException {
        bitOffset = 0;
        if (streamPos >= buffer.length) {
            buffer.loadFrom(source, (int) (streamPos - buffer.length + len));
        }
        int n = buffer.copyBytes(streamPos, b, off, len);
        if (n > 0)
            streamPos += n;
        return n;
    }
}
