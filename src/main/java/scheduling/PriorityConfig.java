package scheduling;

import java.util.Set;

/**
 * Retry timing of one priority: the base delay, the longest allowed delay (ms) and the device
 * conditions a job needs.
 */
public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        // flags is kept as passed, not copied, so later changes to the caller's set show here.
        this.flags = flags;
    }
}
