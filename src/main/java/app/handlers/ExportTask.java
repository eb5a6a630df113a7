package app.handlers;

import com.velritec.pdf.ui.activity.PdfCreationActivity;

import kotlin.coroutines.Continuation;


/**
 * Share step with no export yet: exports the PDF, waits for it and shares it.
 */
public final class ExportTask implements kotlin.jvm.functions.Function2 {
    public final PdfCreationActivity activity;

    /**
     * The continuation is not kept; the one passed to invoke runs the body.
     */
    public ExportTask(PdfCreationActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; completion must be a Continuation, and the call may return
        // COROUTINE_SUSPENDED.
        return new PdfViewModelShareTask(this.activity).run((Continuation) completion);
    }
}
