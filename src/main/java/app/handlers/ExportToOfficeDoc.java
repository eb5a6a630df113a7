package app.handlers;

import com.velritec.pdf.ui.activity.EditActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that exports the edited document from the editor menu.
 */
public final class ExportToOfficeDoc implements Function2 {
    public final EditActivity activity;

    /**
     * The continuation is not kept; the one passed to invoke runs the body.
     */
    public ExportToOfficeDoc(EditActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; completion must be a Continuation, and COROUTINE_SUSPENDED may be
        // returned.
        return ExportToOfficeDocKt.exportToOfficeDoc(this.activity, (Continuation) completion);
    }
}
