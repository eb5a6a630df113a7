package app.adsupport;

/**
 * SUCCESS is the only constant, so a non-null startTask result is always SUCCESS.
 */
public enum TaskResult {
    SUCCESS
}
