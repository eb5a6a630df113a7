package app.ads;

import com.velritec.pdf.App;
import com.velritec.pdf.ui.activity.MainActivity;

import tasks.CallbackAdapter;

import F5.FolderPickCallback;
import app.dialog2.FolderPickerDialog;
import h.ActivityRef;

/**
 * A step run later, by kind: 0 polls again for the app-open ad before showing it, 1 remembers
 * the document an editor opened, 2 opens the folder picker once its permission is granted.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final int count;
    public final Object second;

    public DeferredTask(Object target, Object first, int count, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.count = count;
        this.second = second;
    }

    /** Kind 1: an editor opened a document (url, title, id, open mode). */
    public DeferredTask(String url, String title, String id, int mode) {
        // Kind 1 stores target = url, first = title, count = mode, second = id.
        this(url, title, mode, id, 1);
    }

    public DeferredTask(int mode, FolderPickCallback callback, ActivityRef activity, int[] fileTypes) {
        // Kind 2 stores target = activity, first = callback, count = mode, second = file types.
        this(activity, callback, mode, fileTypes, 2);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // Permission granted: open the folder picker (it posts its own launch).
                FolderPickerDialog.launch(this.count, (FolderPickCallback) this.first, (ActivityRef) this.target, (int[]) this.second);
                return;
            case 1:
                // The document is remembered as the last one opened; the "last_open:" prefix
                // marks a reopen of it in the editor.
                prefs.PrefsHelper.put("lastOpenUrl", "last_open:" + this.target);
                // String.valueOf stores the text "null" for a null title or id.
                prefs.PrefsHelper.put("lastOpenTitle", String.valueOf(this.first));
                prefs.PrefsHelper.put("lastOpenId", String.valueOf(this.second));
                prefs.PrefsHelper.put("lastOpenMode", String.valueOf(this.count));
                return;
            case 0:
            default:
                // One retry is used up on each poll.
                ((App) this.target).waitAndShowAd((MainActivity) this.first, this.count - 1, (CallbackAdapter) this.second);
                return;
        }
    }
}
