// Stand-in for a CameraX internal (R8-renamed), kept small: AsyncFunction.
package app.futures;

import app.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
