/*
 * Continuation for PdfPageDeleteActivity.loadPages. On resumption m stores the incoming result and
 * sets the top bit of label. It then re-enters loadPages with a null Uri and this object.
 */
package app.handlers;

import android.net.Uri;

import com.velritec.pdf.ui.activity.PdfPageDeleteActivity;

import I7.c_2;

public final class PageDeleteContinuation extends c_2 {
    public final PdfPageDeleteActivity activity;
    public Object result;
    public int label;
    public PdfPageDeleteActivity savedActivity;
    /**
     * Neither savedActivity nor savedUri is read or written in this class.
     */
    public Uri savedUri;

    public PageDeleteContinuation(PdfPageDeleteActivity pdfPageDeleteActivity, c_2 completion) {
        super(completion);
        this.activity = pdfPageDeleteActivity;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // top bit tells the state machine that it is being resumed
        this.label |= 1 << 31;
        return PdfPageDeleteActivity.loadPages(this.activity, (Uri) null, this);
    }
}
