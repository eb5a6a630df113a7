package scheduling;

import app.core.SettingsTransformV3;

import java.util.Map;

/**
 * Backoff per transport priority: attempt n waits delta * 3^(n-1), at least the time left to the
 * event's deadline, capped by maxAllowedDelay.
 */
public final class SchedulingConfig {
    public final SettingsTransformV3 clock;
    public final Map configs;

    public SchedulingConfig(SettingsTransformV3 clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }

    public final long getScheduleDelay(Object priority, long minTimestamp, int attempt) {
        long untilDeadline = minTimestamp - this.clock.getTime();
        PriorityConfig config = (PriorityConfig) this.configs.get(priority);
        long factor = 1;
        for (int i = 1; i < attempt; i++) {
            factor *= 3;
        }
        long delay = config.delta * factor;
        return Math.min(Math.max(delay, untilDeadline), config.maxAllowedDelay);
    }
}
