/*
 * Runs one of three actions on an activity, chosen by the kind passed to the constructor. Kind 0
 * closes every activity in the task and ends the process. Kind 1 recreates the activity. Any other
 * kind opens a web dialog with the usage instructions. Below API 28, recreation reaches into the
 * activity thread through the reflection handles held by RecreateHelper, registers a
 * RecreateWatcher for lifecycle callbacks while the recreate runs, and posts actions to the main
 * handler around it; any failure on that path falls back to a plain recreate.
 */
package app.callbacks;

import com.velritec.pdf.R;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import app.action.PendingAction;

import app.core.AppContext;

import app.lifecycle.DeferredAction;

import app.recreate.RecreateHelper;
import app.recreate.RecreateWatcher;

import app.util.ActivityUtil;

import app.web.WebDialogFragment;

import java.lang.reflect.Method;

public final class ActivityRestarter implements Runnable {
    public final Activity activity;
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                // finishAffinity runs before System.exit(0) so the task's activities are finished
                // before the process ends; exit does not return normally, so the return after it
                // is not reached.
                activity.finishAffinity();
                System.exit(0);
                return;
            case 1:
                // A finishing activity is left alone, so nothing is recreated after finish() was
                // called.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        // Reading the field makes sure the helper's reflection lookups have run.
                        Class threadClass = RecreateHelper.threadClass;
                        activity.recreate();
                    } else {
                        Class threadClass = RecreateHelper.threadClass;
                        // On API 26 and 27 the relaunch goes through the reflected relaunch
                        // method; on older levels the same watched section calls
                        // activity.recreate() instead.
                        boolean relaunchNeeded = sdk == 26 || sdk == 27;
                        Method relaunch = RecreateHelper.relaunchMethod;
                        // The watched path is taken only when its reflected methods were found:
                        // the relaunch method where API 26 or 27 needs it, and at least one of the
                        // two stop methods. Otherwise control drops to the plain recreate at the
                        // end.
                        if ((!relaunchNeeded || relaunch != null)
                                && (RecreateHelper.stopMethod != null || RecreateHelper.fallbackStopMethod != null)) {
                            try {
                                Object token = RecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object thread = RecreateHelper.threadField.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        RecreateWatcher watcher = new RecreateWatcher(activity);
                                        // The watcher is registered before the recreate starts, so
                                        // lifecycle callbacks raised during the recreate reach it.
                                        application.registerActivityLifecycleCallbacks(watcher);
                                        Handler handler = RecreateHelper.mainHandler;
                                        // The action is queued on the main handler rather than run
                                        // inline, and it carries the watcher and the activity's
                                        // token.
                                        handler.post(new PendingAction(5, watcher, token));
                                        try {
                                            if (relaunchNeeded) {
                                                // Relaunch through the activity thread with the activity's token.
                                                relaunch.invoke(thread, token, null, null, 0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Because this is in finally, the follow-up action
                                            // with the application and watcher is posted even when
                                            // invoke or recreate throws; that exception then
                                            // reaches the outer catch.
                                            handler.post(new DeferredAction(2, application, watcher));
                                        }
                                        // Returning here skips the plain recreate below, so the
                                        // activity is recreated only once.
                                        return;
                                    }
                                }
                            } catch (Throwable e) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        // Reached when a reflected method is missing, when the token or thread is
                        // null, or when reading them threw.
                        activity.recreate();
                    }
                }
                return;
            default:
                // The dialog receives its title and URL through its arguments bundle, under the
                // keys "title" and "url".
                String url = ActivityUtil.buildUrl(0, AppContext.baseUrl);
                String title = ActivityUtil.getString(R.string.usage_instructions);
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("url", url);
                WebDialogFragment dialog = new WebDialogFragment();
                dialog.setArguments(bundle);
                dialog.open(activity);
                return;
        }
    }

    public ActivityRestarter(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
