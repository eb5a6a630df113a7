package scheduling;

/**
 * The device conditions a job can require before it runs.
 */
public enum SchedulerFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
