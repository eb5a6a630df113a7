package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads through to the wrapped stream; an IOException is kept in exception and reading ends.
 */
public final class CatchingInputStream extends FilterInputStream {
    public IOException exception;

    public CatchingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() {
        try {
            return super.read();
        } catch (IOException e) {
            // Callers see a normal end of stream, so they must check exception to tell a failure
            // from the end of data.
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            return super.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }
}
