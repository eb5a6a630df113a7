package a6;

import B.ResultCallback;

/** Receives the events of one type from the app's event hub; the event carries the posted value. */
public interface EventListener {

    /**
     * Called on the main thread by EventHub; the event wraps the posted value.
     */
    void onEvent(ResultCallback event);
}
