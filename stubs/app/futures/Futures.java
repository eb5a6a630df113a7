// Stand-in for a CameraX internal (R8-renamed), kept small: Futures.
package app.futures;

import app.concurrent.ListenableFuture;
import app.resolver.Completer;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class Futures {
    private Futures() {
    }

    public static ListenableFuture immediateFuture(Object value) {
        return new ImmediateFuture(0, value);
    }

    /** Value of a finished future, without waiting. */
    public static Object getDone(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // An unfinished future blocks here until it finishes; CameraX's getDone throws
                    // IllegalStateException instead.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static void copyResult(Future from, Completer to) {
        try {
            to.set(getDone(from));
        } catch (ExecutionException e) {
            to.setException(e.getCause());
        } catch (CancellationException e) {
            to.cancel(false);
        }
    }

    /** Cancelling the returned future leaves the given one running. */
    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        Completer result = new Completer();
        future.addListener(() -> copyResult(future, result), Runnable::run);
        return result;
    }

    public static FutureChain transformAsync(FutureChain input, AsyncFunction function, Executor executor) {
        FutureChain result = new FutureChain();
        input.addListener(() -> {
            try {
                result.setFuture(function.apply(getDone(input)));
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (CancellationException e) {
                result.cancel(false);
            } catch (RuntimeException e) {
                result.setException(e);
            }
        }, executor);
        return result;
    }
}
