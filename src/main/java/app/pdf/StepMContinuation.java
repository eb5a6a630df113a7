/*
 * Keeps an exporter, an untyped object, an EditSource and an index of exportPdf across a
 * suspension. m stores the value it is resumed with and calls exportPdf again, with this object as
 * its only argument.
 */
package app.pdf;

import app.imageutil.EditSource;

// Suspended state of PdfExporter.exportPdf
public final class StepMContinuation extends I7.c_2 {
    public PdfExporter savedExporter;
    public Object savedFirst;
    public EditSource savedSource;
    public int savedIndex;
    public Object result;
    public int label;
    public final PdfExporter exporter;

    public StepMContinuation(PdfExporter exporter, I7.c_2 completion) {
        super(completion);
        this.exporter = exporter;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.exporter.exportPdf(this);
    }
}
