package app.imageutil;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Download result for a waiting coroutine. Kind 1: the converted file was saved over path; success
 * resumes the coroutine, failure resumes it with an IOException.
 */
public final class DownloadCallback implements results.DownloadCallback {
    public final int kind;
    public final Continuation continuation;
    public final String path;

    public DownloadCallback(Continuation continuation, String path, int kind) {
        this.kind = kind;
        this.continuation = continuation;
        this.path = path;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result value is dropped; the coroutine only learns that the file is saved.
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final void onFailure(Object error) {
        // An error that is not a Throwable becomes an IOException naming path.
        Throwable cause = error instanceof Throwable ? (Throwable) error : new IOException("download to " + this.path + " failed");
        this.continuation.resumeWith(ResultKt.createFailure(cause));
    }
}
