package app.dispatch;

import android.widget.Toast;

import app.editor.EditorJsBridge;
import app.imageutil.ToastHolder;
import com.velritec.pdf.ui.activity.EditActivity;
import core.AppContext;

/**
 * Small main-thread tasks told apart by kind: 10 closes the editor screen once its editor is torn
 * down, 18 shows a text toast, 28 hides the save progress after a finished blob save.
 */
public final class RefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                // target must match the kind; any other type throws ClassCastException.
                EditActivity activity = (EditActivity) this.target;
                // Skipping an activity that is already finishing makes a repeated post harmless.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                return;
            }
            case 18: {
                Toast toast = Toast.makeText(AppContext.context, (String) this.target, Toast.LENGTH_SHORT);
                toast.show();
                // Remembered as the latest toast shown.
                ToastHolder.lastToast = toast;
                return;
            }
            case 28:
                ((EditorJsBridge) this.target).editor.fileChooser.dismissProgress();
                return;
            default:
                // Any other kind fails at once instead of being silently ignored.
                throw new IllegalStateException("RefreshTask kind " + this.kind);
        }
    }
}
