package app.dispatch2;

/**
 * Merged holder: as a view binding, root is the inflated root view (kind 21: a LinearLayout whose
 * nav host has id 2131231339; the two-view form: a RecyclerView that is its own root). The
 * one-argument form keeps a start-up result or connection for a later task.
 */
public final class CodeRequestCallback implements app.result.DownloadCallback, c6.ActionCallback,
        com.luck.picture.lib.interfaces.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> {
    public final int kind;
    public final Object root;
    public final Object recyclerView;
    public final Object connection;

    /**
     * Kind decides which callback body applies. The other object slots stay null in each form.
     */
    public CodeRequestCallback(int kind, Object root) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = null;
        this.connection = null;
    }

    /**
     * The two-view binding form always has kind 0.
     */
    public CodeRequestCallback(Object root, Object recyclerView) {
        this.kind = 0;
        this.root = root;
        this.recyclerView = recyclerView;
        this.connection = null;
    }

    /**
     * This form always has kind 1, so onCancel never closes an editor for it.
     */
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
        // The loading dialog is dismissed first, on success and failure alike.
        app.dialog2.LoadingDialog.postDismiss();
        // The dialog may have no countdown. If so, nothing restarts.
        app.dialog.ResendCountdownTimer timer = ((app.dialog.EmailLoginDialog) this.root).getViewCallback();
        if (timer != null) {
            // The old count is cancelled before resetting, so the restart begins from the full 180
            // s.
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
        // Kind 12: a cancelled picture pick leaves the selection as it was.
        if (this.kind == 25) {
            ((app.editor.DocEditorView) ((app.callbacks.TaggedTaskHolder) this.root).first).closeEditor();
        }
    }

    /** Kind 12: the pictures picked on the PDF photo screen (root) join its selected images. */
    @Override
    public void onResult(java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> result) {
        androidx.lifecycle.I_2 selectedImages = ((com.velritec.pdf.ui.fragment.PdfPhotoFragment) this.root).pdfCreationViewModel.selectedImages;
        // The value is null before any picture was picked, so a fresh list is used then.
        java.util.List list = (java.util.List) selectedImages.d();
        if (list == null) {
            list = new java.util.ArrayList();
        }
        // Below API 29 the picker reports file paths, from 29 on content uri strings.
        for (com.luck.picture.lib.entity.LocalMedia media : result) {
            // Example: below 29, a path like /x/a.jpg becomes a file uri. From 29 on, the string
            // is parsed as it is.
            list.add(android.os.Build.VERSION.SDK_INT < 29 ? android.net.Uri.fromFile(new java.io.File(media.getPath())) : android.net.Uri.parse(media.getPath()));
        }
        // The list is handed back whether it is new or the existing one, after every pick is
        // added.
        selectedImages.j(list);
    }

    /** Kind 11: the code could not be sent; the error is shown. */
    @Override
    public void onFailure(Object error) {
        app.dialog2.LoadingDialog.postDismiss();
        app.imageutil.ToastHolder.Companion.reportResult(error);
    }
}
