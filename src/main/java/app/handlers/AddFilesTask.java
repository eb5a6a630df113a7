package app.handlers;

import com.velritec.pdf.ui.activity.PdfMergeActivity;

import kotlin.coroutines.Continuation;


/**
 * Coroutine body of the add button: picks a PDF and adds it to the merge list.
 */
public final class AddFilesTask implements kotlin.jvm.functions.Function2 {
    public final PdfMergeActivity activity;

    /**
     * The continuation is not kept; the one passed to invoke runs the body.
     */
    public AddFilesTask(PdfMergeActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; completion must be a Continuation, and COROUTINE_SUSPENDED may be
        // returned.
        return new PdfMergePickTask(this.activity).run((Continuation) completion);
    }
}
