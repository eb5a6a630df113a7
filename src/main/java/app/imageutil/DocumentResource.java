package app.imageutil;

import com.tom_roush.fontbox.ttf.TrueTypeFont;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;

import java.io.IOException;

/**
 * A TrueType font made a resource of the document: embedSubset keeps only the glyphs used, and
 * closeFont closes the font data once the document is saved (the library does that for a subset).
 */
public final class DocumentResource {
    public final PDType0Font font;

    public DocumentResource(PDDocument document, TrueTypeFont ttf, boolean embedSubset, boolean closeFont) throws IOException {
        this.font = PDType0Font.load(document, ttf, embedSubset);
        // The library closes a subset font on save, so only a fully embedded font is closed here.
        if (closeFont && !embedSubset) {
            ttf.close();
        }
    }
}
