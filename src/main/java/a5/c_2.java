package a5;

/**
 * Crash report settings: when they expire (ms), the session limits, the feature flags and the
 * on-demand upload rate and backoff.
 */
public final class c_2 {
    /**
     * A point in time in ms, not a duration.
     */
    public final long expiresAtMillis;
    public final E1.m_2 sessionData;
    public final b_2 featureFlags;
    /**
     * Uploads per minute. A rate of 10 allows one upload every 6 seconds.
     */
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    /**
     * In seconds, unlike the ms of expiresAtMillis.
     */
    public final int onDemandBackoffStepDurationSeconds;

    public c_2(long expiresAtMillis, E1.m_2 sessionData, b_2 featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
