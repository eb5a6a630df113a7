package app.handlers;

import com.velritec.pdf.ui.activity.EditActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for the editor menu's share-as-PDF action.
 */
public final class ConvertAndOpenEditor implements Function2 {
    public final EditActivity activity;

    /**
     * The continuation is not kept; the one passed to invoke runs the body.
     */
    public ConvertAndOpenEditor(EditActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; completion must be a Continuation, and the result may be
        // COROUTINE_SUSPENDED.
        return ConvertAndOpenEditorKt.convertAndOpenEditor(this.activity, (Continuation) completion);
    }
}
