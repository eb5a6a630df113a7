/*
 * Keeps one non-cancelable progress dialog in static fields shared across the process, together
 * with a main-looper Handler and a progress count. show builds the dialog and starts a tick task
 * that raises the count once a second. advanceProgress and setProgress change the count directly
 * and post a flush task that copies it to the bar. reset dismisses the dialog, cancels pending
 * ticks and zeroes the count.
 */
package app.dialog;

import com.velritec.pdf.R;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.core.AppContext;

public abstract class ProgressDialogHelper {
    public static Dialog dialog;
    public static ProgressUpdater flushTask;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static int progress;
    public static ProgressUpdater tickTask;

    public static void reset() {
        Dialog dlg = dialog;
        if (dlg != null) {
            dlg.dismiss();
        }
        ProgressUpdater task = tickTask;
        if (task != null) {
            handler.removeCallbacks(task);
        }
        dialog = null;
        tickTask = null;
        progress = 0;
    }

    public static void advanceProgress(int target) {
        // The value is never lowered here. With progress at 40, advanceProgress(25) keeps 40 and
        // advanceProgress(60) moves it to 60, and the ticks then continue from 60.
        progress = Math.max(progress, target);
        ProgressUpdater flush = flushTask;
        if (flush != null) {
            handler.post(flush);
        }
    }

    /** Sets the bar to the given percentage, lower values included. */
    public static void setProgress(int value) {
        progress = value;
        ProgressUpdater flush = flushTask;
        if (flush != null) {
            handler.post(flush);
        }
    }

    /** Closes the dialog, as reset does. */
    public static void dismiss() {
        reset();
    }

    public static void show(FragmentActivity activity) {
        Dialog existing = dialog;
        // A second show while the dialog is visible is ignored, which keeps the current tick chain
        // and count.
        if (existing != null && existing.isShowing()) {
            return;
        }
        Dialog dlg = new Dialog(activity);
        Window window = dlg.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.default_icon);
        }
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        dlg.requestWindowFeature(1);
        dlg.setContentView(R.layout.dialog_export_progress);
        dlg.setCancelable(false);
        TextView msg = (TextView) dlg.findViewById(R.id.cover_field_grid);
        if (msg != null) {
            msg.setText(AppContext.context.getString(R.string.progress_processing) + "...");
        }
        ProgressBar bar = (ProgressBar) dlg.findViewById(R.id.export_progress_bar);
        tickTask = new ProgressUpdater(bar, 0);
        // The first tick runs as soon as the main looper reaches it, so the count becomes 1 right
        // after the dialog shows.
        handler.post(tickTask);
        flushTask = new ProgressUpdater(bar, 1);
        dialog = dlg;
        dlg.show();
        // Registering the observer makes the activity's destruction call reset, so the static
        // dialog is dismissed with it.
        activity.getLifecycle().addObserver(new DialogLifecycleObserver());
    }
}
