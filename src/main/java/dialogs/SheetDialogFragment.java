/*
 * Builds a bottom-sheet style dialog for a fragment and routes dismissal through the base
 * fragment. onCreateDialog picks a theme and constructs a SheetDialog that can be cancelled and
 * closes on an outside touch. It attaches a SheetCallback bound to that dialog and reads one
 * boolean theme attribute into it before returning it. Both dismiss variants read the sheet
 * behavior's hideable flag when the current dialog is a SheetDialog, then defer to the superclass.
 */
package dialogs;

import com.velritec.pdf.R;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;

import compat.BaseSheetFragment;

public class SheetDialogFragment extends BaseSheetFragment {

    @Override
    public final void dismiss() {
        final Dialog dialog = getDialog();
        if (dialog instanceof SheetDialog) {
            final boolean didCommit = ((SheetDialog) dialog).getBehavior().isHideable();
        }
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        final Dialog dialog = getDialog();
        if (dialog instanceof SheetDialog) {
            final boolean didCommit = ((SheetDialog) dialog).getBehavior().isHideable();
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        int theme = getTheme();
        // No explicit theme: take it from the theme attribute, else use the default style
        if (theme == 0) {
            TypedValue value = new TypedValue();
            // With resolveRefs set to true, resolveAttribute follows references, so
            // value.resourceId holds the final style id; it returns false when the current theme
            // does not define the attribute.
            if (context.getTheme().resolveAttribute(2130903195, value, true)) {
                theme = value.resourceId;
            } else {
                theme = R.style.Theme_App_SheetDialog;
            }
        }
        SheetDialog dialog = new SheetDialog(context, theme);
        dialog.cancelable = true;
        dialog.cancelOnTouchOutside = true;
        dialog.sheetCallback = new SheetCallback(dialog);
        dialog.getDelegate().requestWindowFeature(1);
        // Attributes are read from the dialog's own context so the theme chosen above applies; the
        // array must be recycled after the single read, and the flag stays false when the
        // attribute is unset.
        TypedArray array = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130903545});
        dialog.themeOptionEnabled = array.getBoolean(0, false);
        array.recycle();
        return dialog;
    }
}
