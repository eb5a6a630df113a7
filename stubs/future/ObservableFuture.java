// Stand-in for a WorkManager internal (R8-renamed): ListenableFuture as ListenableWorker.startWork returns it.
package future;

public interface ObservableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
