// Stand-in for a CameraX internal (R8-renamed), kept small: ListenableFuture as CameraX uses it.
package app.concurrent;

public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
