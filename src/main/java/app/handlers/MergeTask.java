package app.handlers;

import com.velritec.pdf.ui.activity.PdfMergeActivity;

import kotlin.coroutines.Continuation;


/**
 * Coroutine body of the merge button: merges the listed PDFs and closes the screen.
 */
public final class MergeTask implements kotlin.jvm.functions.Function2 {
    public final PdfMergeActivity activity;

    public MergeTask(PdfMergeActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return FinishMergeTaskKt.finishMergeTask(this.activity, (Continuation) completion);
    }
}
