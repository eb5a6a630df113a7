package app.resourcecache;

import com.tom_roush.pdfbox.pdmodel.font.PDFont;

import java.io.IOException;
import java.io.UncheckedIOException;

/** The font of a text block as layout measures it: widths in 1/1000 of the font size. */
public final class FontMetrics {
    public final PDFont font;

    public FontMetrics(PDFont font) {
        this.font = font;
    }

    /**
     * 1/1000 units: a width of 500 at a 12 point size is 6 points.
     */
    public float measureText(String text) {
        try {
            return this.font.getStringWidth(text);
        } catch (IOException e) {
            // Rethrown unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
