// Stand-in for a WorkManager internal (R8-renamed): ListenableWorker.Result.Failure.
package work;

public final class WorkFailure extends WorkResult {
    @Override
    public String toString() {
        return "Failure";
    }
}
