/*
 * Handles clicks for PdfMergeActivity, with kind picking the action. 0 closes the activity, 1 and
 * 2 both start AddFilesTask, and any other value starts MergeTask; each task is passed, with the
 * activity, to Z7.v_2.i.
 */
package app.handlers;

import android.view.View;

import com.velritec.pdf.ui.activity.PdfMergeActivity;

public final class MergeClickListener implements View.OnClickListener {
    /**
     * Kinds 1 and 2 lead to the same AddFilesTask, so views bound with either behave alike.
     */
    public final int kind;
    public final PdfMergeActivity activity;

    public MergeClickListener(PdfMergeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        PdfMergeActivity mergeActivity = this.activity;
        switch(this.kind) {
            case 0: {
                int v = PdfMergeActivity.zeroValue;
                mergeActivity.finish();
                return;
            }
            case 1: {
                int v1 = PdfMergeActivity.zeroValue;
                Z7.v_2.i(androidx.lifecycle.U_2.e(mergeActivity), null, new AddFilesTask(mergeActivity, null), 3);
                return;
            }
            case 2: {
                int v2 = PdfMergeActivity.zeroValue;
                Z7.v_2.i(androidx.lifecycle.U_2.e(mergeActivity), null, new AddFilesTask(mergeActivity, null), 3);
                return;
            }
            default: {
                int v3 = PdfMergeActivity.zeroValue;
                // Every kind from 3 up starts the merge.
                Z7.v_2.i(androidx.lifecycle.U_2.e(mergeActivity), null, new MergeTask(mergeActivity, null), 3);
            }
        }
    }
}
