package app.util;

import java.io.InputStream;

/** The font data a ReaderOptions reads, from a stream that the reader closes. */
public final class TextReader {
    /**
     * Owned by the reader: ReaderOptions.readToModel closes it after parsing.
     */
    public final InputStream input;

    public TextReader(InputStream input) {
        this.input = input;
    }
}
