package app.imageutil;

import app.result.DownloadCallback;

import app.kotlin.ResultHelpers;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/** Resumes a suspended download with the saved file's path, or with the failure. */
public final class JsBridge implements DownloadCallback {
    public final Continuation continuation;
    public final String path;

    public JsBridge(Continuation continuation, String path) {
        this.continuation = continuation;
        this.path = path;
    }

    @Override
    public void onSuccess(Object value) {
        // Resumes with path, not with the value passed in.
        continuation.resumeWith(path);
    }

    @Override
    public void onFailure(Object error) {
        // An error that is not a Throwable becomes a CancellationException carrying its text.
        Throwable cause = error instanceof Throwable ? (Throwable) error : new CancellationException(String.valueOf(error));
        continuation.resumeWith(ResultHelpers.d(cause));
    }
}
