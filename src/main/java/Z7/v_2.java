package Z7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Relocated kotlinx.coroutines builders: i = launch with defaults. */
public final class v_2 {
    private v_2() {
    }

    /** CoroutineScope(context): a scope of the context, with a new job when it has none. */
    public static e8.c_2 a(CoroutineContext context) {
        // Without a Job, the scope could not be cancelled as a whole. The added Job has no parent.
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(kotlinx.coroutines.JobKt.Job(null));
        }
        return new e8.c_2(G7.i.of(context));
    }

    /** Launches the block in the scope; bit 0 of defaults leaves the context empty. */
    public static Q_2 i(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        // A null context is treated like bit 0. With defaults 1, a given context is ignored, and
        // launch uses the scope's context alone.
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Starts at once (DEFAULT). The returned wrapper can cancel the job.
        return new Q_2(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }
}
