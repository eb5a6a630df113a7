package app.handlers;

import com.velritec.pdf.ui.activity.PdfCreationActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Save step after a finished export: saves the output file.
 */
public final class ExportTwoLambda implements Function2 {
    public final PdfCreationActivity activity;

    /**
     * The continuation is not kept; the one passed to invoke runs the save.
     */
    public ExportTwoLambda(PdfCreationActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; completion must be a Continuation, and the call may return
        // COROUTINE_SUSPENDED.
        return new PdfViewModelOpenTask(this.activity).run((Continuation) completion);
    }
}
