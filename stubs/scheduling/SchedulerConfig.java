// Stand-in for a Firebase datatransport internal (R8-renamed): SchedulerConfig: the base delay of upload retries.
package scheduling;

public final class SchedulerConfig {
    public final long baseDelayMillis;
    public final long maxDelayMillis;

    public SchedulerConfig(long baseDelayMillis, long maxDelayMillis) {
        this.baseDelayMillis = baseDelayMillis;
        this.maxDelayMillis = maxDelayMillis;
    }

    /** Exponential backoff for the given attempt, capped at the maximum. */
    public long delayFor(int attempt) {
        long delay = baseDelayMillis << Math.min(attempt, 20);
        return Math.min(delay, maxDelayMillis);
    }
}
