// Stand-in for a CameraX internal (R8-renamed), kept small: CallbackToFutureAdapter.getFuture.
package app.adapters;

import app.concurrent.ListenableFuture;
import app.resolver.Completer;
import app.resolver.FutureResolver;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static ListenableFuture getFuture(FutureResolver resolver) {
        Completer completer = new Completer();
        try {
            completer.tag = resolver.initializeAsync(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer;
    }
}
