package app.imageutil;

import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;

import java.io.Closeable;
import java.io.IOException;

/** Draws on one page of a document; close ends the page's content. */
public final class PageContentStream implements Closeable {
    public final PDPageContentStream stream;

    public PageContentStream(EditSource document, PDPage page) throws IOException {
        // This constructor replaces any content the page already has; close must follow before the
        // document is saved.
        this.stream = new PDPageContentStream(document, page);
    }

    /** Draws image with its lower left corner at (x, y), scaled to width x height points. */
    public void drawImage(PdfImage image, float x, float y, float width, float height) throws IOException {
        this.stream.drawImage(image.image, x, y, width, height);
    }

    @Override
    public void close() throws IOException {
        this.stream.close();
    }
}
