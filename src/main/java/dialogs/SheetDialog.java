package dialogs;

import android.content.Context;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dialog whose content slides up from the bottom. The owner sets the fields after construction;
 * they take effect when the dialog starts.
 */
public class SheetDialog extends BottomSheetDialog {
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public SheetCallback sheetCallback;
    /** Draws the sheet under the system bars. */
    public boolean themeOptionEnabled;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on every start, so changes made while hidden take effect at the next show.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        if (sheetCallback != null) {
            // Removing first keeps a restarted dialog from registering the callback twice.
            getBehavior().removeBottomSheetCallback(sheetCallback);
            getBehavior().addBottomSheetCallback(sheetCallback);
        }
        Window window = getWindow();
        // This only turns edge-to-edge on; a later false does not turn it back off.
        if (window != null && themeOptionEnabled) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
    }
}
