package H4;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.core.AppContext;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import a4.AsyncTask;
import a4.o_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Activity state checks and labels used before showing dialogs. */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    /** True when the activity is missing, finishing or destroyed. */
    public static boolean isInvalid(Activity activity) {
        // Activity.isDestroyed exists from API 17.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** True when fragments can no longer be committed: the activity is gone or saved its state. */
    public static boolean isStateSaved(Activity activity) {
        if (isInvalid(activity)) {
            return true;
        }
        // Only a FragmentActivity has a support fragment manager that can report saved state;
        // other activities count as not saved.
        return activity instanceof FragmentActivity && ((FragmentActivity) activity).getSupportFragmentManager().isStateSaved();
    }

    /** The text of the string resource. */
    public static String getLabel(int resId) {
        // AppContext.context must be set before the first call.
        return AppContext.context.getString(resId);
    }

    /** A task that is already complete with the given result. */
    public static AsyncTask forResult(Object result) {
        AsyncTask task = new AsyncTask();
        task.trySetResult(result);
        return task;
    }

    /**
     * A task that completes (with a null result) once every given task has completed; it fails
     * with the first failure among them.
     */
    public static AsyncTask whenAll(Collection<? extends AsyncTask> tasks) {
        AsyncTask all = new AsyncTask();
        // Null or empty input completes at once with a null result.
        if (tasks == null || tasks.isEmpty()) {
            all.trySetResult(null);
            return all;
        }
        // Only successes count down. After a failure, remaining never reaches 0, so a later
        // success can't report a result.
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        for (AsyncTask task : tasks) {
            // Runs on whichever thread completes each task; the AtomicInteger keeps the count
            // correct across threads.
            task.whenDone(() -> {
                Exception e = task.getException();
                if (e != null) {
                    all.trySetException(e);
                } else if (remaining.decrementAndGet() == 0) {
                    all.trySetResult(null);
                }
            });
        }
        return all;
    }

    /** A sign-in task that has already succeeded with the given account. */
    public static o_2 taskForAccount(GoogleSignInAccount account) {
        o_2 task = new o_2();
        task.l(account);
        return task;
    }
}
