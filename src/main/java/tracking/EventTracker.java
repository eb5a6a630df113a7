package tracking;

import android.os.Bundle;
import android.util.Log;

import logging.AppLog;

/**
 * Usage events. An instance is a log sink: kind 22 writes at info level, kind 26 at debug level.
 * The static track method records an event with its parameters under the current user id.
 */
public final class EventTracker {
    private static int uid;

    public final int kind;

    public EventTracker(int kind) {
        this.kind = kind;
    }

    public final void write(String tag, String message) {
        switch (this.kind) {
            case 22:
                Log.i(tag == null ? "EventTracker" : tag, String.valueOf(message));
                return;
            default:
                Log.d(tag == null ? "EventTracker" : tag, String.valueOf(message));
                return;
        }
    }

    public static void setUid(int id) {
        uid = id;
    }

    public static void track(String event, Bundle params) {
        StringBuilder text = new StringBuilder("track uid=").append(uid).append(' ').append(event);
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        if (AppLog.infoTracker instanceof EventTracker) {
            ((EventTracker) AppLog.infoTracker).write("EventTracker", text.toString());
        } else {
            AppLog.log("EventTracker", text.toString());
        }
    }
}
