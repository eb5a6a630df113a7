// Stand-in for a WorkManager internal (R8-renamed): ListenableWorker.Result.
package work;

public abstract class WorkResult {
}
