package app.event;

import eventbus.ResultCallback;

/**
 * Receives events from the app's event hub.
 */
public interface EventListener {
    /**
     * The event arrives as a ResultCallback, not as an app.events.Event.
     */
    void onEvent(ResultCallback event);
}
