package futures;

import app.concurrent.ListenableFuture;
import app.futures.AsyncFunction;
import app.futures.FutureChain;
import app.futures.Futures;

import java.util.concurrent.Executor;

/** Future helpers (CameraX's Futures). */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future of function's result for input's value, run on executor once input is done. */
    public static FutureResult transform(ListenableFuture input, AsyncFunction function, Executor executor) {
        FutureResult result = new FutureResult();
        // The chain waits for input, then runs function on executor. The value of the future that
        // function returns becomes result's value.
        result.setFuture(Futures.transformAsync(FutureChain.from(input), function, executor));
        return result;
    }
}
