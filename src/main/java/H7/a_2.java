package H7;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Relocated kotlin.coroutines.intrinsics.CoroutineSingletons: the marker of a suspended call. */
public final class a_2 {
    /**
     * Compared by identity: a suspend call that returns this object has suspended.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
