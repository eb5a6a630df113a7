package logging;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.AppContext;

/**
 * App-wide logging plus the small helpers that go with it: build and region questions and
 * posting work to the main thread or to the background.
 */
public final class AppLog {

    private static final String TAG = "AppLog";

    /** Turned on by the "LOG_ENABLE" setting; debug builds always log. */
    public static boolean enabled;

    public static Object infoTracker;

    public static Object debugTracker;

    /** Installed as the default handler of uncaught exceptions by {@link #init()}. */
    public static Object crashHandler;

    /**
     * Bound to the main looper at class load, so tasks posted from any thread run on the main
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The cached pool starts threads as needed and reuses idle ones, with no limit on their
     * number.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private static Writer logFile;

    private AppLog() {
    }

    /** Opens the log file in the cache folder and installs the crash handler. */
    public static synchronized void init() {
        // Only a value that is a real handler is installed; anything else leaves the current
        // default in place.
        if (crashHandler instanceof Thread.UncaughtExceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) crashHandler);
        }
        // The file opens once, only after the context is set and logging is on; a later init
        // retries. Append mode keeps earlier lines.
        if (logFile == null && AppContext.context != null && isDebugEnabled()) {
            try {
                logFile = new FileWriter(new File(AppContext.context.getCacheDir(), "app.log"), true);
            } catch (IOException e) {
                Log.w(TAG, e);
            }
        }
    }

    /** Writes out the lines buffered for the log file. */
    public static synchronized void flush() {
        // Before init opens the file there is nothing to flush.
        if (logFile == null) {
            return;
        }
        try {
            // The writer buffers, so lines reach the file here or when its buffer fills.
            logFile.flush();
        } catch (IOException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Synchronized so lines from different threads never interleave in the file.
     */
    private static synchronized void write(int priority, String tag, String message) {
        // With logging off nothing goes to logcat or to the file.
        if (!isDebugEnabled()) {
            return;
        }
        // A null tag falls back to "AppLog".
        String t = tag == null ? TAG : tag;
        Log.println(priority, t, message == null ? "null" : message);
        if (logFile != null) {
            try {
                logFile.write(t + ": " + message + "\n");
            } catch (IOException e) {
                Log.w(TAG, e);
            }
        }
    }

    /**
     * log and info both write at INFO; debug and d both at DEBUG.
     */
    public static void log(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void d(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    /**
     * Parts are joined with no separator: ("a", "b") gives "ab", and no parts give an empty line.
     */
    public static void logDebug(String tag, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        write(Log.DEBUG, tag, sb.toString());
    }

    /** Logs a throwable with its stack trace, or any other value as text. */
    public static void error(Object error) {
        if (error instanceof Throwable) {
            write(Log.ERROR, TAG, Log.getStackTraceString((Throwable) error));
        } else {
            write(Log.ERROR, TAG, String.valueOf(error));
        }
    }

    public static void logError(Object error) {
        error(error);
    }

    public static void logException(Throwable e) {
        error(e);
    }

    /** Logs on the calling thread when it is the main thread, where blocking work must not run. */
    public static void checkBackground() {
        // Only a warning is written; the caller keeps running.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            write(Log.WARN, TAG, "called on the main thread");
        }
    }

    /** Returns the manifest meta-data value of the key, or null. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            if (data == null || !data.containsKey(key)) {
                return null;
            }
            // Any value type comes back as text: an integer 5 gives "5". A missing key gives null,
            // not "null".
            return String.valueOf(data.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            error(e);
            return null;
        }
    }

    public static boolean isDebug() {
        Context context = AppContext.context;
        // Before the context is set this is false, so early callers are treated as a release
        // build.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugBuild() {
        return isDebug();
    }

    public static boolean isRelease() {
        return !isDebug();
    }

    public static boolean isDebugEnabled() {
        // The setting turns logging on in release builds; it cannot turn it off in debug builds.
        return enabled || isDebug();
    }

    /** True when the app runs for the home market (stored nation, else the device locale). */
    public static boolean isDomestic() {
        String nation = AppContext.nation;
        // A stored nation wins; the device country is used only when it is null or empty.
        if (nation == null || nation.isEmpty()) {
            nation = Locale.getDefault().getCountry();
        }
        // Compared case-insensitively, so "cn" counts too.
        return "CN".equalsIgnoreCase(nation);
    }

    public static boolean isGlobal() {
        return !isDomestic();
    }

    public static boolean isOverseas() {
        return !isDomestic();
    }

    /**
     * Same answer as isDomestic.
     */
    public static boolean isAltMode() {
        return isDomestic();
    }

    /** Overseas users get the feedback form; home users the customer service chat. */
    public static boolean prefersFeedback() {
        return !isDomestic();
    }

    /** The help pages exist for the home market only. */
    public static boolean shouldHideHelp() {
        return !isDomestic();
    }

    public static String getAppName() {
        // A set appName wins over the label; without a context the name is empty.
        if (AppContext.appName != null) {
            return AppContext.appName;
        }
        Context context = AppContext.context;
        return context == null ? "" : context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName() {
        if (AppContext.versionName != null) {
            return AppContext.versionName;
        }
        try {
            Context context = AppContext.context;
            // Any failure here is logged and gives an empty version name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            error(e);
            return "";
        }
    }

    public static void post(Runnable task) {
        // Always queued, even on the main thread, so the task runs after the current work; runTask
        // runs it at once there.
        MAIN.post(task);
    }

    public static void postMain(Runnable task) {
        MAIN.post(task);
    }

    public static void postTask(Runnable task) {
        MAIN.post(task);
    }

    /**
     * The delay comes first here, the reverse of Handler.postDelayed.
     */
    public static void postDelayed(long delayMillis, Runnable task) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runTask(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void runBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** Runs the task on the activity's UI thread unless the activity is gone. */
    public static void runOnActivity(Activity activity, Runnable task) {
        // A finishing or destroyed activity drops the task without running it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // On the UI thread this runs the task at once, else it is posted there.
        activity.runOnUiThread(task);
    }

    public static void runOnUi(Activity activity, Runnable task) {
        runOnActivity(activity, task);
    }
}
