package core;

import java.util.concurrent.CompletableFuture;

/** Completer of a pending request: set gives the result, setException the failure. */
public final class RequestResult {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    /**
     * Only the first set or setException counts; later calls return false.
     */
    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
