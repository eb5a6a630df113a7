// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the
// measurement service that owns the session state, the logs, the upload rows and the worker thread.
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import core.MeasurementStore;
import core.RowStore;
import core.SessionTracker;
import session.AnalyticsSession;
import session.LogRoot;
import session.SessionState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LogManager {
    public final Context context;
    public final LogTag logTag = new LogTag("FA");
    public final LogRoot logger = new LogRoot();
    public final SessionState sessionState;
    public final AnalyticsSession session = new AnalyticsSession();
    private final SharedPreferences preferences;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private RowStore rowStore;
    private SessionTracker sessionTracker;

    public LogManager(Context context) {
        this.context = context.getApplicationContext();
        this.sessionState = new SessionState(this.context);
        this.preferences = this.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    public static void checkState(SessionState state) {
        if (state == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(LogRoot logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkSession(AnalyticsSession session) {
        if (session == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(LogTag logTag) {
        if (logTag == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public synchronized RowStore getRowStore() {
        if (rowStore == null) {
            MeasurementStore store = new MeasurementStore(this);
            store.initialize();
            rowStore = new RowStore(this, store);
            rowStore.initialize();
        }
        return rowStore;
    }

    public synchronized SessionTracker getSessionTracker() {
        if (sessionTracker == null) {
            sessionTracker = new SessionTracker(this);
            sessionTracker.initialize();
        }
        return sessionTracker;
    }

    /** Collection is on unless the app turned it off. */
    public boolean isEnabled() {
        return preferences.getBoolean("measurement_enabled", true);
    }

    /** Runs the task on the measurement worker thread. */
    public void post(Runnable task) {
        worker.execute(task);
    }
}
