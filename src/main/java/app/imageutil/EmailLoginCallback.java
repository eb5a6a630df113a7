package app.imageutil;

import android.widget.Toast;

import logging.AppLog;

/** Shared state of the login and image helpers: the last toast shown and failure logging. */
public final class EmailLoginCallback {

    /** The toast shown last, kept so it can be cancelled or replaced. */
    public static Toast toast;

    /** Entries kept by key for the cache continuations. */
    private final java.util.Map<Object, Object> entries = new java.util.HashMap<>();

    public EmailLoginCallback() {
    }

    /** Returns the entry under key, else fallback. */
    public Object lookupEntry(Object key, Object fallback, G7.d_2 continuation) {
        // Every access locks entries, as one HashMap serves all calls.
        synchronized (entries) {
            // containsKey lets a stored null be returned instead of fallback.
            return entries.containsKey(key) ? entries.get(key) : fallback;
        }
    }

    /** Keeps value under key, replacing any earlier entry. */
    public Object storeEntry(Object key, Object value, G7.d_2 continuation) {
        synchronized (entries) {
            entries.put(key, value);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Returns the entry under key; when there is none, loader (a function of no arguments) makes it and it is kept. */
    public Object fetchEntry(Object key, Object loader, G7.d_2 continuation) {
        synchronized (entries) {
            // The lock is released before loader runs; two callers missing the same key may both
            // load, and the later store wins.
            if (entries.containsKey(key)) {
                return entries.get(key);
            }
        }
        // A loader that is not a Function0 yields null and stores nothing.
        if (!(loader instanceof kotlin.jvm.functions.Function0)) {
            return null;
        }
        Object value = ((kotlin.jvm.functions.Function0<?>) loader).invoke();
        storeEntry(key, value, continuation);
        return value;
    }

    /** Logs a failed request: a throwable with its stack trace, anything else as text. */
    public static void logFailure(Object error) {
        AppLog.error(error);
    }
}
