/*
 * Handles key events for dialog fragments, picking its behaviour from the type number given by the
 * creator. Type 0 expects a BaseDialogFragment, 1 a ManagedDialogFragment, 2 a ConfirmDialog and
 * any other value a SimpleDialogFragment. The owner is cast to that class, so a mismatched type
 * fails with ClassCastException.
 */
package app.ui.base;

import V4.AppLog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavBackStackEntry;

import app.dialog2.ConfirmDialog;

import w7.SimpleDialogFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int type;
    public final DialogFragment owner;

    public DialogKeyListener(DialogFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean stopProcessing;
        // The result tells Android whether the key is consumed: false leaves the dialog's normal
        // back handling in place.
        switch (type) {
            case 0:
                BaseDialogFragment fragment = (BaseDialogFragment) owner;
                stopProcessing = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    int action = event.getAction();
                }
                break;
            case 1:
                ManagedDialogFragment dialogFragment = (ManagedDialogFragment) owner;
                stopProcessing = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    int action = event.getAction();
                }
                break;
            case 2:
                ConfirmDialog confirmDialog = (ConfirmDialog) owner;
                stopProcessing = false;
                // Acting only on ACTION_UP handles each back press once, since the press also
                // delivers an ACTION_DOWN.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    NavBackStackEntry backStackEntry = confirmDialog.navController.getCurrentBackStackEntry();
                    if (backStackEntry != null && backStackEntry.getDestination().getLabel() != null) {
                        AppLog.log(backStackEntry.getDestination().getLabel().toString());
                        if (backStackEntry.getDestination().getLabel().equals("PhoneLoginFragment")) {
                            throw null;
                        }
                        if (backStackEntry.getDestination().getLabel().equals("EmailLoginFragment")) {
                            throw null;
                        }
                        if (backStackEntry.getDestination().getLabel().equals("ChinaLoginFragment")) {
                            throw null;
                        }
                        throw null;
                    }

                    // Reached only when there is no current back-stack entry or its destination
                    // has no label; consuming the event stops the dialog's default back handling.
                    stopProcessing = true;
                }
                break;
            default:
                SimpleDialogFragment otherFragment = (SimpleDialogFragment) owner;
                stopProcessing = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    int action = event.getAction();
                }
                break;
        }

        // True only for type 2 on a back key-up that reaches the line above; every other type
        // returns false.
        return stopProcessing;
    }
}
