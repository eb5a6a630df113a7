// Stand-in for a CameraX internal (R8-renamed), kept small: FutureChain, a future that follows another one.
package app.futures;

import app.concurrent.ListenableFuture;
import app.resolver.Completer;

public class FutureChain extends Completer {
    public static FutureChain from(ListenableFuture future) {
        if (future instanceof FutureChain) {
            return (FutureChain) future;
        }
        FutureChain chain = new FutureChain();
        chain.setFuture(future);
        return chain;
    }
}
