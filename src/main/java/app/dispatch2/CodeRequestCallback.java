package app.dispatch2;

/**
 * Merged holder: as a view binding, root is the inflated root view (kind 21: a LinearLayout whose
 * nav host has id 2131231339; the two-view form: a RecyclerView that is its own root). The
 * one-argument form keeps a start-up result or connection for a later task.
 */
public final class CodeRequestCallback implements app.result.DownloadCallback, c6.ActionCallback {
    public final int kind;
    public final Object root;
    public final Object recyclerView;
    public final Object connection;

    public CodeRequestCallback(int kind, Object root) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = null;
        this.connection = null;
    }

    public CodeRequestCallback(Object root, Object recyclerView) {
        this.kind = 0;
        this.root = root;
        this.recyclerView = recyclerView;
        this.connection = null;
    }

    public CodeRequestCallback(Object connection) {
        this.kind = 1;
        this.root = null;
        this.recyclerView = null;
        this.connection = connection;
    }

    /**
     * Kind 11: the server's answer to the e-mail code request of root, an EmailLoginDialog. Once
     * the code is sent, the resend countdown starts again from 180 s.
     */
    @Override
    public void onSuccess(Object result) {
        app.dialog2.LoadingDialog.postDismiss();
        app.dialog.ResendCountdownTimer timer = ((app.dialog.EmailLoginDialog) this.root).getViewCallback();
        if (timer != null) {
            timer.cancel();
            timer.secondsLeft = 180;
            timer.start();
        }
    }

    /**
     * Kind 25: the document editor's loading dialog was given up on, which closes the editor.
     * root is the editor's presenter, whose first value is the editor view.
     */
    @Override
    public void onCancel() {
        ((app.editor.DocEditorView) ((app.callbacks.TaggedTaskHolder) this.root).first).closeEditor();
    }

    /** Kind 11: the code could not be sent; the error is shown. */
    @Override
    public void onFailure(Object error) {
        app.dialog2.LoadingDialog.postDismiss();
        app.imageutil.ToastHolder.Companion.reportResult(error);
    }
}
