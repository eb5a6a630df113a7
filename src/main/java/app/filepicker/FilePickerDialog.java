/*
 * A sheet dialog that inflates open_dialog and routes its four buttons to
 * PickerDialogClickListener with kinds 0 to 3. Those handlers report a choice through callback,
 * open help, or close the sheet. The static current reference is cleared on both cancel and
 * dismiss, so it does not keep pointing at a closed sheet.
 */
package app.filepicker;

import logging.AppLog;
import app.ui.BaseSheetDialog;
import callbacks.OpenChoiceCallback;
import com.velritec.pdf.R;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FilePickerDialog extends BaseSheetDialog {
    // Holds the currently shown sheet so it can be located and dismissed.
    public static FilePickerDialog current = null;
    public View rootView;
    /**
     * Must be set before a choice button is tapped, because the click handler calls it without a
     * null check.
     */
    public OpenChoiceCallback callback;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        current = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Kept in a field because onViewCreated finds the buttons through rootView. The fragment
        // lifecycle runs onCreateView first.
        rootView = layoutInflater.inflate(R.layout.open_dialog, viewGroup, false);
        return rootView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        current = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        rootView.findViewById(R.id.choose_file).setOnClickListener(new PickerDialogClickListener(this, 0));
        rootView.findViewById(R.id.more).setOnClickListener(new PickerDialogClickListener(this, 1));
        rootView.findViewById(R.id.help).setOnClickListener(new PickerDialogClickListener(this, 2));
        rootView.findViewById(R.id.closeIcon).setOnClickListener(new PickerDialogClickListener(this, 3));
        // The help button stays visible unless AppLog.shouldHideHelp() returns true.
        if (!AppLog.shouldHideHelp()) {
            return;
        }
        rootView.findViewById(R.id.help).setVisibility(View.GONE);
    }
}
