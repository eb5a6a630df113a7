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

    /** Launches the block in the scope; bit 0 of defaults leaves the context empty. */
    public static Q_2 i(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return new Q_2(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }
}
