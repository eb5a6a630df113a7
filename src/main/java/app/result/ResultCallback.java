package app.result;

import logging.AppLog;

/** Receives a result, or the reason there is none. */
public interface ResultCallback {

    void onResult(Object value);

    /** A failure; by default it is logged. */
    default void onError(Object error) {
        AppLog.error(error);
    }

    /**
     * Routes to onError, so overriding onError covers both failure paths.
     */
    default void onFailure(Object reason) {
        onError(reason);
    }
}
