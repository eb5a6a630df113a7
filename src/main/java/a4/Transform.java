package a4;

/**
 * Turns app settings into the task of the next step.
 */
public interface Transform {
    /**
     * settings is untyped; the returned task runs the next step.
     */
    AsyncTask prepareCrashReport(Object settings);
}
