package app.webview;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import app.editor.DocEditorView;

/**
 * Runs every few seconds while the editor screen is paused. Once the user has been away longer
 * than the editor session lasts, the check stops and the editor is told that the user left.
 */
public final class ActiveCheckTask extends TimerTask {
    /** The editor page drops its session after this long without the user. */
    public static final long LEAVE_AFTER_MS = 5L * 60L * 1000L;

    public final ActiveChecker checker;

    public ActiveCheckTask(ActiveChecker checker) {
        this.checker = checker;
    }

    @Override
    public final void run() {
        ActiveChecker activeChecker = this.checker;
        final DocEditorView editor = activeChecker.editor;
        if (editor == null) {
            // With no editor left the task cancels itself, so the timer stops calling it.
            cancel();
            return;
        }
        // A save in progress keeps the session alive.
        if (editor.isSaving() || System.currentTimeMillis() - activeChecker.pauseTime < LEAVE_AFTER_MS) {
            return;
        }
        // Stopping first keeps later ticks from posting the user-leave call again.
        activeChecker.stop();
        // The timer runs on its own thread, so onUserLeave is posted to the main thread.
        new Handler(Looper.getMainLooper()).post(editor::onUserLeave);
    }
}
