package app.handlers;

import com.velritec.pdf.ui.activity.PdfCreationActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Save step while an export runs: waits for it and saves the result.
 */
public final class ExportOneLambda implements Function2 {
    public final PdfCreationActivity activity;

    /**
     * The continuation is not kept; the one passed to invoke runs the wait.
     */
    public ExportOneLambda(PdfCreationActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; completion must be a Continuation, and the call may return
        // COROUTINE_SUSPENDED.
        return new PdfFileOpenTask(this.activity).run((Continuation) completion);
    }
}
