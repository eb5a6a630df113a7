package app.ui;

import android.os.Bundle;
import android.os.Message;

import a6.EventHub;

/**
 * Host of a selectable picture list. The "select all" state is announced to the page that shows
 * it (the PDF creation screen listens for the select-all event).
 */
public interface SelectionHost {
    /** Event that carries the select-all state in a message's bundle. */
    int SELECT_ALL_EVENT = 810013;

    static void updateSelectAll(boolean allSelected) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectAll", allSelected);
        // The message comes from the shared pool; the state rides in obj as a bundle under
        // "isSelectAll".
        Message message = Message.obtain();
        message.obj = bundle;
        EventHub.getInstance().post(SELECT_ALL_EVENT, message);
    }
}
