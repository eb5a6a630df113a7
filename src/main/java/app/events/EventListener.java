package app.events;

/**
 * Listener for app.events.Event, separate from the app.event listener of the same name.
 */
public interface EventListener {
    void onEvent(Event event);
}
