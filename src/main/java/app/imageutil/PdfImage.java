package app.imageutil;

import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

/** An image made part of a document, ready to be drawn on its pages. */
public class PdfImage {
    public final PDImageXObject image;

    public PdfImage(PDImageXObject image) {
        this.image = image;
    }

    /**
     * Width in pixels of the image, not its drawn size in points.
     */
    public int getWidth() {
        return this.image.getWidth();
    }

    public int getHeight() {
        return this.image.getHeight();
    }
}
