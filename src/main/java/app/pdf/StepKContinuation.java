/*
 * Saves an exporter, two untyped objects, a ClipRegion, an EditTarget and six float values of
 * addStackedImagesPage while it is suspended. On resume, m records the incoming value and calls
 * addStackedImagesPage again with four nulls and this object as its continuation.
 */
package app.pdf;

import app.resourcecache.ClipRegion;
import app.edit.EditTarget;

// Suspended state of PdfExporter.addStackedImagesPage
public final class StepKContinuation extends I7.c_2 {
    public PdfExporter savedExporter;
    public Object savedFirst;
    public Object savedSecond;
    public ClipRegion savedRegion;
    public EditTarget savedTarget;
    public float savedLeft;
    public float savedTop;
    public float savedRight;
    public float savedBottom;
    public float savedScale;
    public float savedSpacing;
    public Object result;
    public int label;
    public final PdfExporter exporter;

    public StepKContinuation(PdfExporter exporter, I7.c_2 completion) {
        super(completion);
        this.exporter = exporter;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.exporter.addStackedImagesPage(null, null, null, null, this);
    }
}
