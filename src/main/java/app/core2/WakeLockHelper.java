/*
 * Creates wake locks at level 1 (PARTIAL_WAKE_LOCK), tagged "WorkManager: " plus the given name.
 * Each lock is recorded with its tag in a shared map.
 */
package app.core2;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public abstract class WakeLockHelper {
    public static final String LOG_TAG = E1.m_2.n("WakeLocks");

    /**
     * Keys are held weakly, so an entry disappears once its wake lock is garbage-collected; all
     * access synchronizes on the map.
     */
    public static final WeakHashMap sWakeLocks = new WeakHashMap();

    public static PowerManager.WakeLock newWakeLock(Context context, String str) {
        PowerManager.WakeLock newWakeLock = ((PowerManager) context.getApplicationContext().getSystemService("power")).newWakeLock(1, "WorkManager: ".concat(str));
        WeakHashMap weakHashMap = sWakeLocks;
        synchronized (weakHashMap) {
            weakHashMap.put(newWakeLock, "WorkManager: ".concat(str));
        }
        return newWakeLock;
    }
}
