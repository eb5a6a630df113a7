package D;

/**
 * A value guarded by its own lock.
 */
public final class GuardedValue {
    /**
     * Read and write value only while holding lock; lock never changes.
     */
    public final Object lock;
    public Object value;

    public GuardedValue(Object lock) {
        this.lock = lock;
    }
}
