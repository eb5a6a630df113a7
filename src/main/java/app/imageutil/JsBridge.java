package app.imageutil;

import app.result.DownloadCallback;

import com.google.android.gms.internal.measurement.J1_2;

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
        continuation.resumeWith(path);
    }

    @Override
    public void onFailure(Object error) {
        Throwable cause = error instanceof Throwable ? (Throwable) error : new CancellationException(String.valueOf(error));
        continuation.resumeWith(J1_2.d(cause));
    }
}
