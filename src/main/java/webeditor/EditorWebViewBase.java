package webeditor;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

/**
 * WebView that shows a document in the editor page. The host screen sets itself as activity and
 * listener, opens the document, and forwards back presses and activity results.
 */
public abstract class EditorWebViewBase extends WebView {

    public EditorWebViewBase(Context context) {
        super(context);
    }

    public abstract void setActivity(h.j_2 activity);

    public abstract void setListener(EditorListener listener);

    public abstract void setVIP(boolean vip);

    public abstract void openDocument(String filePath, String fileName, String fileTitle, int sourceType);

    /**
     * Back pressed: closes a popup of the page, or the editor when none is open.
     */
    public abstract void closePopup();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Colour of the status bar for the open document type, as "#RRGGBB".
     */
    public abstract String getStatusColor();
}
