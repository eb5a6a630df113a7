/*
 * Decides whether the code is running in the app's main process by finding this process's name and
 * comparing it with the application's declared process name. From API 28 the name comes from
 * Application.getProcessName(). Before that, the hidden ActivityThread.currentProcessName() is
 * tried through reflection, and if that gives nothing, running processes are scanned for this pid.
 */
package app.core2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class CurrentProcessChecker {
    public static final String LOG_TAG = E1.m_2.n("ProcessUtils");

    public static boolean isMainProcess(Context context, E1.b_2 configuration) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            try {
                // Any Throwable from the reflective lookup is caught and logged, so the pid scan
                // can still run.
                Method declaredMethod = Class.forName("android.app.ActivityThread", false, CurrentProcessChecker.class.getClassLoader()).getDeclaredMethod("currentProcessName");
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(null);
                if (invoke instanceof String) {
                    processName = (String) invoke;
                }
            } catch (Throwable th) {
                E1.m_2.h().d(LOG_TAG, "Unable to check ActivityThread for processName", th);
            }
            // Only reached when reflection failed or returned a non-String.
            if (processName == null) {
                int myPid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    // If no entry matches this pid, processName stays null.
                    if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                        while (it.hasNext()) {
                            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = it.next();
                            if (runningAppProcessInfo.pid == myPid) {
                                processName = runningAppProcessInfo.processName;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The configured default process name is always null here, so the first branch is never taken.
        if (!TextUtils.isEmpty(null)) {
            return TextUtils.equals(processName, null);
        }
        // A null processName makes this false whenever the declared process name is non-null.
        return TextUtils.equals(processName, context.getApplicationInfo().processName);
    }
}
