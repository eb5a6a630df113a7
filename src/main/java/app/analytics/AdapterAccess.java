package app.analytics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import logging.AppLog;

/** Usage statistics: named events with an optional value, timed events and reported errors. */
public final class AdapterAccess {

    private static final String TAG = "Stats";

    /**
     * A plain HashMap, only touched by the two synchronized timed-event methods.
     */
    private static final Map<String, Long> STARTED = new HashMap<>();

    private AdapterAccess() {
    }

    public static void logEvent(String name, String value) {
        // A null value logs the name alone; otherwise "name=value".
        AppLog.log(TAG, value == null ? name : name + "=" + value);
    }

    public static void trackEvent(String name, String value) {
        logEvent(name, value);
    }

    public static void track(String name) {
        logEvent(name, null);
    }

    /** A measured value, such as a duration in seconds. */
    public static void logMetric(String name, String value) {
        AppLog.log(TAG, name + " metric=" + value);
    }

    public static void reportError(String name, String detail) {
        AppLog.error(name + ": " + detail);
    }

    /** Starts timing the event; {@link #endTimedEvent} logs it with the elapsed time. */
    public static synchronized void startTimedEvent(String name) {
        STARTED.put(name, SystemClock.elapsedRealtime());
    }

    public static synchronized void endTimedEvent(String name, String value) {
        Long start = STARTED.remove(name);
        // A missing start, e.g. an event ended twice or never started, is logged as -1 ms.
        long elapsed = start == null ? -1 : SystemClock.elapsedRealtime() - start;
        AppLog.log(TAG, name + "=" + value + " (" + elapsed + " ms)");
    }
}
