package web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.welbelio.ktlibs.ui.activity.ChatActivity;

/**
 * Chrome client of the chat page (kind 4; kind 3 for the second version's ChatActivity): a file
 * input of the page opens the picture picker, whose result ChatActivity hands back with request
 * code 1101.
 */
public final class ChatChromeClient extends WebChromeClient {
    public static final int REQUEST_PICK = 1101;

    public final int kind;
    public final Activity activity;

    public ChatChromeClient(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // A chooser still open is answered with nothing before the new one takes its place.
        ValueCallback open = hold(callback);
        if (open != null) {
            open.onReceiveValue(null);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params != null && params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
        try {
            activity.startActivityForResult(intent, REQUEST_PICK);
            return true;
        } catch (ActivityNotFoundException e) {
            hold(null);
            return false;
        }
    }

    /** Keeps the page's callback in the chat screen and gives back the one it held. */
    private ValueCallback hold(ValueCallback callback) {
        ValueCallback held;
        if (kind == 3) {
            com.priratra.globallibs.ui.activities.ChatActivity chat = (com.priratra.globallibs.ui.activities.ChatActivity) activity;
            held = chat.filePathCallback;
            chat.filePathCallback = callback;
        } else {
            ChatActivity chat = (ChatActivity) activity;
            held = chat.filePathCallback;
            chat.filePathCallback = callback;
        }
        return held;
    }
}
