/*
 * Holds the suspended state of PdfMergeActivity.addMergeItem between resumptions. m stores the
 * incoming result, sets the top bit of label, and calls addMergeItem again with this object as the
 * continuation.
 */
package app.handlers;

import com.velritec.pdf.ui.activity.PdfMergeActivity;
import com.priratra.globallibs.file.FileInfo;

public final class MergeContinuation extends I7.c_2 {
    public final PdfMergeActivity activity;
    public PdfMergeActivity currentActivity;
    public FileInfo fileInfo;
    /**
     * The OR in m changes only the top bit, so the lower bits keep their value across the resume.
     */
    public int label;
    public Object result;

    public MergeContinuation(PdfMergeActivity activity, I7.c_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // flag the state as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        return PdfMergeActivity.addMergeItem(this.activity, null, this);
    }
}
