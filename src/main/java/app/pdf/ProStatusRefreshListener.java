/*
 * Ignores the event's contents and reads all three values in ProStatusHolder again.
 */
package app.pdf;

import eventbus.ResultCallback;
import app.event.EventListener;

public final class ProStatusRefreshListener implements EventListener {

    @Override
    public final void onEvent(ResultCallback event) {
        ProStatusHolder.refreshStatus();
    }
}
