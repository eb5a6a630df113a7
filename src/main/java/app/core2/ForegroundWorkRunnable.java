/*
 * Settles completer with null at once unless workSpec.q is set and u0.a_2.a() is false. In that
 * case a second future is created, a G.DelayedRunnable holding it is queued on the task executor's
 * m0, and a G4.a_2 listener is attached to that future on the same executor.
 */
package app.core2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class ForegroundWorkRunnable implements Runnable {
    public static final String LOG_TAG = E1.m_2.n("WorkForegroundRunnable");
    /**
     * Created with the object, so callers can hold it before run executes.
     */
    public final SettableFuture<Object> completer = SettableFuture.create();
    public final Context context;
    public final PendingCallback foregroundNotifier;
    public final N1.i workSpec;
    public final ListenableWorker worker;
    public final P3.ImportBinding taskExecutor;

    public ForegroundWorkRunnable(Context context, N1.i workSpec, ListenableWorker listenableWorker, PendingCallback pendingCallback, P3.ImportBinding importBinding) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = listenableWorker;
        this.foregroundNotifier = pendingCallback;
        this.taskExecutor = importBinding;
    }

    @Override
    public final void run() {
        if (!this.workSpec.q || u0.a_2.a()) {
            this.completer.set(null);
            return;
        }
        SettableFuture<Object> foregroundFuture = SettableFuture.create();
        P3.ImportBinding importBinding = this.taskExecutor;
        ((E3.n_2) importBinding.m0).execute(new G.DelayedRunnable(this, foregroundFuture, 6, false));
        // A SettableFuture runs a listener even if it is added after completion, so attaching it
        // after queueing the task loses no result.
        foregroundFuture.addListener(new G4.a_2(this, foregroundFuture, 6, false), (E3.n_2) importBinding.m0);
    }
}
