package app.handlers;

import com.velritec.pdf.ui.activity.EditActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for the editor menu's share action.
 */
public final class ExportFileJob implements Function2 {
    public final EditActivity activity;

    /**
     * The continuation is not kept; invoke receives the one to use.
     */
    public ExportFileJob(EditActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; completion must be a Continuation; the result may be
        // COROUTINE_SUSPENDED.
        return ExportFileJobKt.exportFile(this.activity, (Continuation) completion);
    }
}
