package g8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Relocated kotlinx.coroutines.scheduling.DefaultScheduler: the dispatcher for CPU work. */
public final class e_2 extends CoroutineDispatcher implements G7.i {
    private final CoroutineDispatcher scheduler = Dispatchers.getDefault();

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Every call is forwarded to Dispatchers.Default, so this dispatcher behaves like it;
        // toString reports that name too.
        return scheduler.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        scheduler.dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
