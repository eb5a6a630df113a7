/*
 * Carries an exporter, an EditSource, the item list, the current EditItem and EditTarget, an
 * index, a count and four float values of addFourPerPage over a suspension. m keeps the value it
 * is resumed with and re-enters addFourPerPage, giving null for both arguments and this object as
 * its continuation.
 */
package app.pdf;

import java.util.List;

import app.edit.EditItem;
import app.imageutil.EditSource;
import app.edit.EditTarget;

// Suspended state of PdfExporter.addFourPerPage
public final class StepVContinuation extends I7.c_2 {
    public PdfExporter savedExporter;
    public EditSource savedSource;
    public List savedItems;
    public EditItem savedItem;
    public EditTarget savedTarget;
    public int savedIndex;
    public int savedCount;
    public float savedLeft;
    public float savedTop;
    public float savedRight;
    public float savedBottom;
    public Object result;
    public int label;
    public final PdfExporter exporter;

    public StepVContinuation(PdfExporter exporter, I7.c_2 completion) {
        super(completion);
        this.exporter = exporter;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.exporter.addFourPerPage(null, null, this);
    }
}
