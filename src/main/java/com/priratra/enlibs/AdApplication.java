package com.priratra.enlibs;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdCallback;
import app.ads.AppOpenAdManager;
import app.ads.AppOpenShowCallback;

import logging.Logger;

/**
 * Application base that shows the app-open ad whenever the app comes back to the foreground,
 * not before nextAutoShowTime.
 */
public class AdApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public long nextAutoShowTime;
    public final AppOpenAdManager adManager = new AppOpenAdManager();
    /** Runs once the pending open ad is over or skipped. */
    public Runnable pendingListener;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AdApplication$1(this));
        // No automatic show in the first 5 seconds: started at time t in milliseconds, the
        // earliest automatic show is at t + 5000.
        nextAutoShowTime = System.currentTimeMillis() + 5000;
        adManager.start();
    }

    /** Runs the pending listener at most once. */
    public final void resetPending() {
        Runnable listener = pendingListener;
        // Cleared before running, so a listener that calls back in does not run twice.
        pendingListener = null;
        if (listener != null) {
            listener.run();
        }
    }

    /** Shows the open ad; when none is ready the callback completes at once and a load starts. */
    public final void showAd(Activity activity, AdCallback callback) {
        // A call made while an ad is showing is dropped and its callback never runs.
        if (adManager.isShowingAd) {
            Logger.log("The app open ad is already showing.");
            return;
        }
        if (!adManager.isAdAvailable()) {
            Logger.log("The app open ad is not ready yet.");
            // Completes before the load starts, so the caller never waits for the load.
            callback.onComplete();
            adManager.loadAd();
            return;
        }
        // Kept in seconds, while nextAutoShowTime is in milliseconds.
        adManager.lastShowTime = System.currentTimeMillis() / 1000;
        // The show callback is set before showing, so the end of the ad is reported to callback.
        adManager.appOpenAd.b.X = new AppOpenShowCallback(adManager, callback);
        adManager.isShowingAd = true;
        adManager.appOpenAd.b(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updated on each start; nothing here clears it.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
