// Stand-in for a CameraX internal (R8-renamed), kept small: Futures.CallbackListener: passes a finished future's outcome to its callback.
package app.futures;

import app.bridge.CompletionBridge;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class CallbackListener implements Runnable {
    public final int kind;
    public final FutureChain future;
    public final CompletionBridge callback;

    public CallbackListener(int kind, FutureChain future, CompletionBridge callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (CancellationException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
