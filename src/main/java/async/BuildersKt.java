package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts a coroutine from Java. mask follows Kotlin's default-argument bits: bit 1 set means no
 * context was given, bit 2 set means the default start.
 */
public final class BuildersKt {

    public static Z7.Q_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context is treated like an omitted one, so launch always gets a context.
        CoroutineContext ctx = ((mask & 1) != 0 || context == null) ? EmptyCoroutineContext.INSTANCE : context;
        // The start is always CoroutineStart.DEFAULT, whatever bit 2 of mask holds.
        return new Z7.Q_2(kotlinx.coroutines.BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block));
    }
}
