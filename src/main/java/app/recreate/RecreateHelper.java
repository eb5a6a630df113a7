package app.recreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reflection handles for recreating an activity on old platforms: the activity thread class, the
 * activity's thread and token fields, and the thread's stop and relaunch methods. Each is null when
 * the platform does not have it.
 */
public abstract class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This is resolved once at class load. Every handle below that needs it is null when it is
     * missing.
     */
    public static final Class threadClass = findClass("android.app.ActivityThread");
    public static final Field threadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    /**
     * The three-argument stop is preferred. The two-argument form is the fallback for platforms
     * without it.
     */
    public static final Method stopMethod = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method fallbackStopMethod = findMethod("performStopActivity", IBinder.class, boolean.class);
    /**
     * This is looked up only on API 26 and 27; on every other level it is null.
     */
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            // The fields are private, so access has to be granted. A refusal lands in the catch
            // and gives null.
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class... params) {
        // Static fields initialize in textual order. threadClass must stay declared above the
        // method handles, or every lookup here sees null and returns null.
        if (threadClass == null) {
            return null;
        }
        try {
            Method method = threadClass.getDeclaredMethod(name, params);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Has the old instance of a recreated activity stopped, which the platform skips when it
     * relaunches an activity that is paused but not stopped. True when the stop was queued.
     */
    public static boolean queueStop(final Object token, Activity activity) {
        try {
            // A missing threadField or tokenField throws here, and the catch answers false.
            final Object thread = threadField.get(activity);
            // Only the activity still holding the token being recreated is stopped. A different
            // token means this is not that instance.
            if (thread == null || tokenField.get(activity) != token) {
                return false;
            }
            // This is put at the front of the main queue so the stop runs before the messages
            // already waiting there.
            mainHandler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If both stop methods are null, the invoke throws, and the exception is
                        // only logged.
                        if (stopMethod != null) {
                            stopMethod.invoke(thread, token, false, "AppCompat recreation");
                        } else {
                            fallbackStopMethod.invoke(thread, token, false);
                        }
                    } catch (Throwable t) {
                        android.util.Log.e("RecreateHelper", "Exception while invoking performStopActivity", t);
                    }
                }
            });
            // True means only that the stop was queued; it can still fail later, and then it is
            // only logged.
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
