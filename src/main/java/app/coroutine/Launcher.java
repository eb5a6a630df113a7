package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** Launches a coroutine block in a scope and hands back its job. */
public final class Launcher {
    /**
     * The launched block's job. Cancelling it stops the block.
     */
    public final Job job;

    private Launcher(Job job) {
        this.job = job;
    }

    public static Launcher launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Only the job of the launched result is kept.
        return new Launcher(Z7.v_2.i(scope, context, block, defaults).X);
    }

    /** Runs the handler once the job has finished, with its failure or null. */
    public DisposableHandle onCompletion(Function1 handler) {
        // If the job has already finished, the handler runs at once. Dispose the handle to
        // unregister.
        return this.job.invokeOnCompletion(handler);
    }
}
