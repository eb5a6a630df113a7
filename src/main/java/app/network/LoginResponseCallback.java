package app.network;

import app.kotlin.ResultHelpers;

import java.util.concurrent.CancellationException;

import app.result.DownloadCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import storage.FileSaver;

/**
 * Download callback of an exported page picture (kind 14, the only kind its callers use): makes
 * the file saved at path visible to the gallery, then resumes the waiting export.
 */
public final class LoginResponseCallback implements DownloadCallback {
    public final int kind;
    public final Continuation continuation;
    public final String path;

    public LoginResponseCallback(int kind, Continuation continuation, String path) {
        this.kind = kind;
        this.continuation = continuation;
        this.path = path;
    }

    @Override
    public void onSuccess(Object value) {
        // The file is registered before the export resumes.
        FileSaver.register(this.path);
        // A continuation can be resumed only once, so each callback may end in only one of
        // onSuccess or onFailure, and only once.
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onFailure(Object error) {
        // An error that is not a Throwable becomes a CancellationException carrying its text, so
        // the waiting side still gets an exception.
        Throwable cause = error instanceof Throwable ? (Throwable) error : new CancellationException(String.valueOf(error));
        this.continuation.resumeWith(ResultHelpers.d(cause));
    }
}
