package app.imageutil;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

/** Page sizes of the PDFs the app writes. */
public final class PdfUpdater {
    /** A4, 595 x 842 points. */
    public static final PDRectangle DEFAULT_SIZE = PDRectangle.A4;

    /**
     * Holds constants only; never instantiated.
     */
    private PdfUpdater() {
    }
}
