package app.edit;

import app.imageutil.EditSource;
import app.imageutil.PageContentStream;
import app.imageutil.PdfImage;
import app.resourcecache.ClipRegion;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.Closeable;
import java.io.IOException;

/**
 * A new page of the PDF being made, open for drawing. Boxes are in points with the origin at the
 * lower left corner of the page; close ends the page's content.
 */
public final class EditTarget implements Closeable {

    public final EditSource source;
    public final ClipRegion page;
    public final PageContentStream content;

    public EditTarget(EditSource source, PDRectangle size) throws IOException {
        this.source = source;
        this.page = new ClipRegion(size);
        // The page joins the document before a content stream is opened on it.
        source.add(page);
        this.content = new PageContentStream(source, page);
    }

    public float width() {
        return page.bounds().width();
    }

    public float height() {
        return page.bounds().height();
    }

    /**
     * Draws image as large as fits in the box, kept in proportion and centred in it; scale (0 to 1)
     * shrinks it further around the box centre.
     */
    public void drawFitted(PdfImage image, float left, float bottom, float boxWidth, float boxHeight, float scale)
            throws IOException {
        // A null image or an empty box draws nothing.
        if (image == null || boxWidth <= 0 || boxHeight <= 0) {
            return;
        }
        // Example: a 200 × 100 image in a 400 × 400 box with scale 1 gives fit 2. It is drawn 400
        // × 200, offset 0 across and 100 up. With scale 0.5 it is 200 × 100, offset 100 and 150.
        float fit = Math.min(boxWidth / image.getWidth(), boxHeight / image.getHeight()) * scale;
        float width = image.getWidth() * fit;
        float height = image.getHeight() * fit;
        content.drawImage(image, left + (boxWidth - width) / 2f, bottom + (boxHeight - height) / 2f, width, height);
    }

    @Override
    public void close() throws IOException {
        // Only the content stream is ended. The page stays in the source.
        content.close();
    }
}
