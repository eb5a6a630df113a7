package app.events;

/**
 * Receives a message with the time (ms) at which it was written.
 */
public interface TimedMessageListener {
    /**
     * time is in milliseconds; message is the text written at that time.
     */
    void onMessage(long time, String message);
}
