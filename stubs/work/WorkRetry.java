// Stand-in for a WorkManager internal (R8-renamed): ListenableWorker.Result.Retry.
package work;

public final class WorkRetry extends WorkResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
