/*
 * Normalizes the string result of a WebView script evaluation before passing it to the owner: an
 * empty result, an empty JSON string or JSON null all become null.
 */
package app.editor;

import android.webkit.ValueCallback;

import app.util.AppUtils;

public final class JsResultCallback implements ValueCallback {
    public final EditorCallback owner;

    public JsResultCallback(EditorCallback owner) {
        this.owner = owner;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        if (AppUtils.isNullOrEmpty(str) || str.equals("\"\"") || "null".equals(str)) {
            str = null;
        }
        this.owner.onResult(str);
    }
}
