package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Relocated kotlinx.coroutines builders: i = launch with defaults. */
public final class BuildersKt {
    private BuildersKt() {
    }

    /**
     * Same call as CoroutineLauncher.launch; all four arguments pass unchanged.
     */
    public static Z7.Q_2 i(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return Z7.v_2.i(scope, context, block, defaults);
    }
}
