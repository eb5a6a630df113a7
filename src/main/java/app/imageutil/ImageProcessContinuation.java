/*
 * Holds exportToFile's label, resumed result, exporter, edit source and an index between
 * suspensions. m records the result, sets the label's sign bit, and calls exportToFile with this
 * object to resume.
 */
package app.imageutil;

import app.imageutil.EditSource;

// Continuation state for PdfExporter.exportToFile
public final class ImageProcessContinuation extends I7.c_2 {

    public final PdfExporter exporter;

    public int label;

    public Object result;

    public PdfExporter savedExporter;

    public EditSource source;

    public int savedIndex;

    public ImageProcessContinuation(PdfExporter exporter, I7.c_2 completion) {
        super(completion);
        this.exporter = exporter;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.exporter.exportToFile(this);
    }
}
