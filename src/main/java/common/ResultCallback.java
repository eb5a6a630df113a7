package common;

import app.result.DownloadCallback;

/** Passes a request's result and error on to the wrapped callback (kind 17). */
public final class ResultCallback implements DownloadCallback {
    public final int kind;
    public final DownloadCallback target;

    public ResultCallback(int kind, DownloadCallback target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both calls forward to target unchanged; kind has no effect on either.
     */
    @Override
    public final void onResult(Object value) {
        this.target.onResult(value);
    }

    @Override
    public final void onError(Object error) {
        this.target.onError(error);
    }
}
