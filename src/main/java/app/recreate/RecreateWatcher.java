package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches one activity while it is recreated; if the old instance is destroyed after a pause
 * without having been stopped, its stop is queued.
 */
public final class RecreateWatcher implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public RecreateWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // A stop is queued at most once. The watched activity must have been destroyed and must
        // never have started. queueStop also checks that the paused activity holds
        // currentlyRecreatingToken.
        if (this.destroyed && !this.stopQueued && !this.started && RecreateHelper.queueStop(this.currentlyRecreatingToken, activity)) {
            this.stopQueued = true;
            // The token is cleared so that a later pause cannot queue another stop for that
            // activity.
            this.currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            // The reference is dropped so the destroyed activity is not held, while destroyed
            // stays true for the pause check.
            this.activity = null;
            this.destroyed = true;
        }
    }
}
