package app.editor2;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view the document editor page runs in.
 */
public class EditorWebView extends WebView {
    public EditorWebView(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one layout inflation calls.
     */
    public EditorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
