package app.handlers;

import com.velritec.pdf.ui.activity.EditActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for the editor menu's print action.
 */
public final class PrintDocumentTask implements Function2 {
    public final EditActivity activity;

    /**
     * The continuation is not kept; the one passed to invoke runs the print.
     */
    public PrintDocumentTask(EditActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; completion must be a Continuation, and COROUTINE_SUSPENDED may be
        // returned.
        return PrintDocumentTaskKt.printDocument(this.activity, (Continuation) completion);
    }
}
