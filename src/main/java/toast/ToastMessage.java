package toast;

import app.result.DownloadCallback;

/**
 * Download result handler of the editor: kind 1 shows the message messageId when the download
 * succeeded, then hands the result on to the wrapped callback.
 */
public final class ToastMessage implements results.DownloadCallback {
    public final int kind;
    public final int messageId;
    public final DownloadCallback callback;

    public ToastMessage(int messageId, DownloadCallback callback, int kind) {
        this.kind = kind;
        this.messageId = messageId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 1:
                app.util.AppHelpers.r(this.messageId);
                this.callback.onResult(result);
                return;
            default:
                this.callback.onResult(result);
        }
    }

    @Override
    public final void onFailure(Object error) {
        this.callback.onFailure(error);
    }
}
