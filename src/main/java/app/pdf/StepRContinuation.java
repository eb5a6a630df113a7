/*
 * Keeps an exporter, an EditSource, an Iterator, the current EditItem and four float values of
 * addSingleImagePages across a suspension. The iterator is held as the same object, so its
 * position carries over. m stores the value it is resumed with and calls the method again with
 * null arguments and this continuation.
 */
package app.pdf;

import java.util.Iterator;

import app.edit.EditItem;
import app.imageutil.EditSource;

// Suspended state of PdfExporter.addSingleImagePages
public final class StepRContinuation extends I7.c_2 {
    public PdfExporter savedExporter;
    public EditSource savedSource;
    public Iterator savedIterator;
    public EditItem savedItem;
    public float savedLeft;
    public float savedTop;
    public float savedRight;
    public float savedBottom;
    public Object result;
    public int label;
    public final PdfExporter exporter;

    public StepRContinuation(PdfExporter exporter, I7.c_2 completion) {
        super(completion);
        this.exporter = exporter;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.exporter.addSingleImagePages(null, null, this);
    }
}
