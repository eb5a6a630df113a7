package app.chooser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.editor.DocEditorView;

/**
 * Lets the in-app editor page pick files: the page's file input opens the system picker with request
 * code 101, and the editor view answers valueCallback from its onActivityResult.
 */
public final class FileChooserHandler extends WebChromeClient {
    public final Object view;
    public Object valueCallback;

    public FileChooserHandler(DocEditorView view) {
        this.view = view;
        // Registers itself as the view's chrome client as soon as it is built.
        view.setWebChromeClient(this);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Activity activity = ((DocEditorView) this.view).activity;
        if (activity == null) {
            // Returning false means filePathCallback will not be called from here.
            return false;
        }
        // A chooser still waiting is answered first, or the page would never get a reply for it.
        ValueCallback previous = (ValueCallback) this.valueCallback;
        if (previous != null) {
            previous.onReceiveValue(null);
        }
        this.valueCallback = filePathCallback;
        Intent intent = fileChooserParams.createIntent();
        // Multiple selection is allowed only when the page's input asks for it.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
        try {
            activity.startActivityForResult(intent, 101);
        } catch (Exception e) {
            // The picker could not start, so the callback is dropped and false tells the WebView
            // it will not be answered here.
            this.valueCallback = null;
            return false;
        }
        return true;
    }
}
