/*
 * Keeps addImages' locals between suspensions: the item iterator, the current item and edit
 * source, the exporter, and the x, y, width and height floats. m stores the resumed result, sets
 * the label's sign bit, and re-enters addImages with this object.
 */
package app.imageutil;

import app.edit.EditItem;
import app.imageutil.EditSource;

import java.util.Iterator;

// Continuation state for PdfExporter.addImages
public final class TransformContinuation extends I7.c_2 {

    public final PdfExporter exporter;

    public float x;

    public PdfExporter savedExporter;

    public Iterator iterator;

    public float y;

    public EditSource source;

    public float width;

    public Object result;

    public int label;

    public float height;

    public EditItem item;

    public TransformContinuation(PdfExporter exporter, I7.c_2 completion) {
        super(completion);
        this.exporter = exporter;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.exporter.addImages(null, null, this);
    }
}
