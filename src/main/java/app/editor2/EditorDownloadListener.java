package app.editor2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.main.FileChooserHandler;

/**
 * Hands downloads started in the editor page to the system, from the owner's web view.
 */
public final class EditorDownloadListener implements DownloadListener {
    private final FileChooserHandler owner;

    public EditorDownloadListener(FileChooserHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The owner's secondary view must be the EditorWebView. Its context starts the chooser.
        EditorWebView webView = (EditorWebView) owner.secondary;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimeType);
        // NEW_TASK on both the view intent and the chooser lets the start work from a context that
        // is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        webView.getContext().startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
