package V4;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Logging and thread helpers of the dialog and editor code. */
public final class AppLog {

    /** Handler of the main thread. */
    public static final Handler c = new Handler(Looper.getMainLooper());

    /**
     * Idle threads are reused, and a new thread starts whenever all are busy. Tasks never wait in
     * a queue, and the thread count has no bound.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private AppLog() {
    }

    /** A handler on the looper whose messages are not held back by sync barriers. */
    public static Handler c(Looper looper) {
        // Handler.createAsync exists only from API 28. Below it, a plain handler is returned,
        // whose messages do wait at sync barriers.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }

    /** Off as on a device; only a test switches it on. */
    public static boolean testMode;

    /** True when a test has switched test mode on. */
    public static boolean isTestMode() {
        return testMode;
    }

    /** True for a debug build or with logging switched on. */
    public static boolean q() {
        return logging.AppLog.isDebugEnabled();
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    /**
     * Runs off the main thread, with no ordering between tasks.
     */
    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    /**
     * Always queued, even when called on the main thread, so the task runs after the current one
     * returns.
     */
    public static void post(Runnable task) {
        c.post(task);
    }

    /**
     * The delay comes first here, the other way round from Handler.postDelayed.
     */
    public static void postDelayed(long delayMillis, Runnable task) {
        c.postDelayed(task, delayMillis);
    }

    public static void log(String message) {
        logging.AppLog.log(null, message);
    }

    public static void d(String tag, String message) {
        logging.AppLog.d(tag, message);
    }

    public static void logDebug(String tag, String message) {
        logging.AppLog.logDebug(tag, message);
    }

    public static void logError(Object error) {
        logging.AppLog.error(error);
    }

    public static void logException(Throwable e) {
        logging.AppLog.error(e);
    }
}
