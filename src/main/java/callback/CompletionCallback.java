package callback;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.result.DownloadCallback;
import listener.ResponseListener;
import logging.AppLog;

import com.priratra.globallibs.ui.view.AgreeUserAgreement;

/**
 * Answer of the login screens' agreement dialog, told apart by kind: 12 China, 13 e-mail (with the
 * typed address and code), 14 global, 15 phone (with the number and code). Confirming ticks the
 * screen's agreement box the way a tap on it does, so the login can go on. Kind 10: the folder
 * picker's media scan is done.
 */
public final class CompletionCallback implements ResponseListener, DownloadCallback {
    public final int kind;
    public final Object target;
    public final String account;
    public final String code;

    /**
     * For kinds that carry no account or code; both stay null.
     */
    public CompletionCallback(int kind, Object target) {
        this(target, null, null, kind);
    }

    public CompletionCallback(Object target, String account, String code, int kind) {
        this.kind = kind;
        this.target = target;
        this.account = account;
        this.code = code;
    }

    /** The dialog was confirmed (or the awaited work is done). */
    public void complete(Object value) {
        onSuccess(value);
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 12:
            case 13:
            case 14:
            case 15: {
                // For kinds 12 to 15 the target must be a Fragment; while it has no view, no box
                // is found and nothing happens.
                View root = ((Fragment) this.target).getView();
                AgreeUserAgreement agreement = root == null ? null : findAgreement(root);
                // The click is only made on an unticked box, so a second confirm never toggles it
                // back.
                if (agreement == null || agreement.agreed) {
                    return;
                }
                // The screen's own listener keeps its view model in step; without one the box is set.
                agreement.performClick();
                // If the click did not tick the box, it is set directly so the login can go on.
                if (!agreement.agreed) {
                    agreement.setAgree(true);
                }
                return;
            }
            // For kind 10 the target must be the folder picker dialog.
            case 10: {
                // The media scan of the folder picker is done: its files are loaded again.
                app.dialog2.FolderPickerDialog picker = (app.dialog2.FolderPickerDialog) this.target;
                V4.AppLog.post(new app.dialog2.MediaQueryRunnable(picker, picker.storageTabs.selected, 0));
                return;
            }
            default:
                AppLog.d(null, "completed: kind " + this.kind + ", " + value);
        }
    }

    /** The dialog was closed without confirming: the box stays as it is. */
    @Override
    public void onError(Object error) {
        AppLog.d(null, "agreement not confirmed: kind " + this.kind + ", " + error);
    }

    /**
     * Depth-first search in child order; the first box found wins, and null means there is none.
     */
    private static AgreeUserAgreement findAgreement(View view) {
        if (view instanceof AgreeUserAgreement) {
            return (AgreeUserAgreement) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AgreeUserAgreement found = findAgreement(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
