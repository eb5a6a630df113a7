package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Launches a coroutine block in a scope; bit 0 of defaults leaves the context empty. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Z7.Q_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Shares its target with BuildersKt.i, so the two must change together.
        return Z7.v_2.i(scope, context, block, defaults);
    }
}
