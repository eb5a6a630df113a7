/*
 * Keeps an untyped object, an EditSource, a Uri, an EditTarget and five float values of
 * addFramedImagePage across a suspension. m stores the value it is resumed with and calls
 * addFramedImagePage again with null for all four arguments and this object as its continuation.
 */
package app.pdf;

import android.net.Uri;

import app.imageutil.EditSource;
import app.edit.EditTarget;

// Suspended state of PdfExporter.addFramedImagePage
public final class StepLContinuation extends I7.c_2 {
    public Object savedFirst;
    public EditSource savedSource;
    public Uri savedUri;
    public EditTarget savedTarget;
    public float savedLeft;
    public float savedTop;
    public float savedRight;
    public float savedBottom;
    public float savedScale;
    public Object result;
    public int label;
    public final PdfExporter exporter;

    public StepLContinuation(PdfExporter exporter, I7.c_2 completion) {
        super(completion);
        this.exporter = exporter;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.exporter.addFramedImagePage(null, null, null, null, this);
    }
}
