/*
 * Carries an EditTarget and four float values of addLeftImagePage over a suspension. On resume, m
 * records the incoming value and calls addLeftImagePage again with three nulls and this object as
 * the continuation.
 */
package app.pdf;

import app.edit.EditTarget;

// Suspended state of PdfExporter.addLeftImagePage
public final class StepHContinuation extends I7.c_2 {
    public EditTarget savedTarget;
    public float savedLeft;
    public float savedTop;
    public float savedRight;
    public float savedBottom;
    public Object result;
    public int label;
    public final PdfExporter exporter;

    public StepHContinuation(PdfExporter exporter, I7.c_2 completion) {
        super(completion);
        this.exporter = exporter;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.exporter.addLeftImagePage(null, null, null, this);
    }
}
