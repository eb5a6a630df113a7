package sheets;

import android.content.Context;
import android.webkit.WebView;

/** WebView hosting the spreadsheet editor page. */
public class SheetEditorView extends WebView {
    public SheetEditorView(Context context) {
        super(context);
    }
}
