package app.media.image;

import app.imageutil.PdfImage;

import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * A loaded bitmap turned into an image of a document, ready to be drawn on its pages.
 */
public final class ImageResult extends PdfImage {
    /**
     * Wraps an image that is already built; nothing is copied or encoded here.
     */
    public ImageResult(PDImageXObject image) {
        super(image);
    }
}
