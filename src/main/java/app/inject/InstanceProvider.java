package app.inject;

/** Supplies an instance on demand. */
public interface InstanceProvider {
    /**
     * Each call may return a new or a shared instance.
     */
    Object get();
}
