package app.worker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priratra.globallibs.file.FileInfo;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.fragment.HomeFragment;

import java.util.ArrayList;

import S5.BaseDialog;
import app.dialog.OptionsFragment;
import app.file.ScanResultListener;
import app.render.FileListAdapter;
import app.ui.base.ActivityCallback;

/**
 * Click handlers of single buttons, told apart by kind: 3 the add-photo row of the options
 * dialog, 4/12/17/18 close their dialog, 5 opens the tools page, 14 ticks the agreement box,
 * 15/16 leave their screen; with a dialog it closes that dialog, with a file list its add button
 * picks more files.
 */
public final class ViewClickHandler implements View.OnClickListener, ScanResultListener {

    /**
     * Set only by the dialog constructor.
     */
    private static final int KIND_DIALOG = -1;

    private static final int KIND_ADD_FILE = -2;

    public final int kind;

    public final Object target;

    public final Object listener;

    public final int position;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.listener = null;
        // -1 means no position; only the add-file constructor sets one.
        this.position = -1;
    }

    /** Closes the dialog; the listener hears only from the dialog's confirm button. */
    public ViewClickHandler(AlertDialog dialog, Object listener) {
        this.kind = KIND_DIALOG;
        this.target = dialog;
        this.listener = listener;
        this.position = -1;
    }

    /** The add button of a file list: picks more files and appends them. */
    public ViewClickHandler(FileListAdapter adapter, int position) {
        this.kind = KIND_ADD_FILE;
        this.target = adapter;
        this.listener = null;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case KIND_DIALOG:
                ((AlertDialog) this.target).dismiss();
                return;
            case KIND_ADD_FILE: {
                FileListAdapter adapter = (FileListAdapter) this.target;
                // The host is checked first, then the list's source; only the first match acts,
                // and with none the click does nothing. Passing this lets onFilesFound receive the
                // picked files.
                if (adapter.host instanceof ActivityCallback) {
                    ((ActivityCallback) adapter.host).openDocumentPicker(this);
                } else if (adapter.host instanceof app.list.ui.ListUiCallback) {
                    // A screen of its own picker (the feedback page) picks and adds the files.
                    ((app.list.ui.ListUiCallback) adapter.host).onReady();
                } else if (adapter.source instanceof ui.ListActionListener) {
                    // Otherwise the list's own add listener picks the files.
                    ((ui.ListActionListener) adapter.source).onAddClicked();
                }
                return;
            }
            case 3: {
                // The add-photo row reports 1; the save row reports 0 and the print row 2.
                OptionsFragment fragment = (OptionsFragment) this.target;
                if (fragment.callback != null) {
                    fragment.callback.onResult(Integer.valueOf(1));
                }
                // dismissAllowingStateLoss, so a click after the state is saved does not throw.
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 5: {
                Activity activity = ((HomeFragment) this.target).requireActivity();
                // Only MainActivity shows the tools page; on any other host the click does
                // nothing.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).showTools();
                }
                return;
            }
            case 12: {
                BaseDialog dialog = (BaseDialog) this.target;
                // The dialog closes before the cancel callback runs, so the callback finds it
                // already gone.
                BaseDialog.dismissSafely(dialog);
                if (dialog.callback != null) {
                    dialog.callback.onCancel();
                }
                return;
            }
            case 14: {
                AgreeUserAgreement agreement = (AgreeUserAgreement) this.target;
                // Each tap flips the agreement.
                agreement.setAgree(!agreement.agreed);
                return;
            }
            // A target that is neither a dialog fragment nor an activity makes the click do
            // nothing.
            default:
                // Back and close buttons.
                if (this.target instanceof DialogFragment) {
                    ((DialogFragment) this.target).dismissAllowingStateLoss();
                } else if (this.target instanceof Activity) {
                    ((Activity) this.target).finish();
                }
        }
    }

    /** Files picked through the add button join the list. */
    @Override
    public void onFilesFound(ArrayList files) {
        // Assumes the add-file constructor: target must be a FileListAdapter.
        FileListAdapter adapter = (FileListAdapter) this.target;
        // Only FileInfo entries are added, in the order given; anything else in the list is
        // skipped.
        for (Object file : files) {
            if (file instanceof FileInfo) {
                adapter.addFile((FileInfo) file);
            }
        }
    }
}
