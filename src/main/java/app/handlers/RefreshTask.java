package app.handlers;

import com.velritec.pdf.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body run when a started screen reports a change: reloads the document list.
 */
public final class RefreshTask implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    /**
     * The continuation is not kept; the one passed to invoke runs the reload.
     */
    public RefreshTask(MainActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is unused; completion must be a Continuation, and the call may return
        // COROUTINE_SUSPENDED.
        return MainActivityRefreshJobKt.refreshMainActivity(this.activity, (Continuation) completion);
    }
}
