/*
 * Connects a DownloadCallback to a G7.k_2 continuation. On success it resumes with the stored
 * value string and ignores the callback's own result object. On failure it logs the error through
 * EmailLoginCallback.logFailure and resumes with a kotlin Result.Failure around a new
 * CancellationException, so the original error never reaches the continuation. Both mode branches
 * behave the same.
 */
package app.imageutil;

import app.callback.DownloadCallback;

import app.kotlin.ResultHelpers;

import java.util.concurrent.CancellationException;

public final class ResultCallback implements DownloadCallback {

    public final int mode;

    public final G7.k_2 continuation;

    /**
     * Handed to the continuation on success, whatever the download produced.
     */
    public final String value;

    public ResultCallback(G7.k_2 continuation, String value, int mode) {
        this.mode = mode;
        this.continuation = continuation;
        this.value = value;
    }

    @Override // app.callback.DownloadCallback
    public final void onResult(Object result) {
        switch (this.mode) {
            case 0:
                this.continuation.f(this.value);
                break;
            default:
                this.continuation.f(this.value);
                break;
        }
    }

    @Override // app.callback.DownloadCallback
    public final void onFailure(Object error) {
        switch (this.mode) {
            case 0:
                EmailLoginCallback.logFailure(error);
                kotlin.Result.Failure failure = ResultHelpers.d(new CancellationException());
                this.continuation.f(failure);
                break;
            default:
                EmailLoginCallback.logFailure(error);
                kotlin.Result.Failure failure2 = ResultHelpers.d(new CancellationException());
                this.continuation.f(failure2);
                break;
        }
    }
}
