package editor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.priratra.globallibs.ui.activities.ChatActivity;

/**
 * Chrome client of the chat page (kind 3): a file input of the page opens the picture picker,
 * whose result ChatActivity hands back with request code 1101.
 */
public class BaseChromeClient extends WebChromeClient {
    public final int kind;
    public final Activity activity;

    public BaseChromeClient(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        ChatActivity chat = (ChatActivity) activity;
        // A chooser still open is answered with nothing before the new one takes its place.
        if (chat.filePathCallback != null) {
            chat.filePathCallback.onReceiveValue(null);
        }
        chat.filePathCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params != null && params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
        try {
            chat.startActivityForResult(intent, 1101);
            return true;
        } catch (ActivityNotFoundException e) {
            chat.filePathCallback = null;
            return false;
        }
    }
}
