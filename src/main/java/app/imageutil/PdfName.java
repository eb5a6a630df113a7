package app.imageutil;

import com.tom_roush.pdfbox.cos.COSName;

/** Names of PDF dictionary keys that the app reads. */
public final class PdfName {
    /** Number of pages under a page tree node. */
    public static final COSName COUNT = COSName.COUNT;

    /**
     * Holds constants only; never instantiated.
     */
    private PdfName() {
    }
}
