package app.handlers;

import com.velritec.pdf.ui.activity.PdfCreationActivity;

import kotlin.coroutines.Continuation;


/**
 * Share step while an export runs: waits for it and shares the result.
 */
public final class WaitExportTask implements kotlin.jvm.functions.Function2 {
    public final PdfCreationActivity activity;

    /**
     * The continuation is not kept; the one passed to invoke runs the wait.
     */
    public WaitExportTask(PdfCreationActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; completion must be a Continuation, and the call may return
        // COROUTINE_SUSPENDED.
        return new PdfFileShareTask(this.activity).run((Continuation) completion);
    }
}
