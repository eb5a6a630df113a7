package app.util;

import com.tom_roush.fontbox.ttf.TTFParser;
import com.tom_roush.fontbox.ttf.TrueTypeFont;

import java.io.IOException;

/** Reads a TrueType font: embedded = font taken from a PDF, onDemand = tables parsed when first used. */
public final class ReaderOptions {
    public final boolean embedded;
    public final boolean onDemand;

    public ReaderOptions(boolean embedded, boolean onDemand) {
        this.embedded = embedded;
        this.onDemand = onDemand;
    }

    public TrueTypeFont readToModel(TextReader reader) throws IOException {
        try {
            return new TTFParser(this.embedded, this.onDemand).parse(reader.input);
        } finally {
            // The finally block closes the stream even when parsing throws, so a TextReader serves
            // one read.
            reader.input.close();
        }
    }
}
