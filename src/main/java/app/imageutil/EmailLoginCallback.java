package app.imageutil;

import android.widget.Toast;

import logging.AppLog;

/** Shared state of the login and image helpers: the last toast shown and failure logging. */
public final class EmailLoginCallback {

    /** The toast shown last, kept so it can be cancelled or replaced. */
    public static Toast toast;

    private EmailLoginCallback() {
    }

    /** Logs a failed request: a throwable with its stack trace, anything else as text. */
    public static void logFailure(Object error) {
        AppLog.error(error);
    }
}
