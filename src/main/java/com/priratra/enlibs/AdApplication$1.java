/*
 * On resume of the observed lifecycle, decides whether to show an ad on the application's current
 * activity. If that activity is destroyed, or the current time is still before nextAutoShowTime,
 * it resets the pending state instead. Otherwise it calls showAd with a ShowCallback that wraps
 * this observer. The other callbacks do nothing.
 */
package com.priratra.enlibs;

import utils.ActivityUtils;

import logging.Logger;

import config.BuildFlags;

import androidx.lifecycle.LifecycleOwner;

class AdApplication$1 implements androidx.lifecycle.DefaultLifecycleObserver {


    public final AdApplication application;

    public AdApplication$1(AdApplication application) {
        this.application = application;
    }


    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        boolean debug = BuildFlags.debug;
        if (ActivityUtils.isDestroyed(application.currentActivity)) {
            Logger.log("currentActivity is isDestoryed");
            application.resetPending();
        } else if (System.currentTimeMillis() < application.nextAutoShowTime) {
            Logger.log("当前时间不允许[自动]播放开屏");
            application.resetPending();
        } else {
            Logger.log("AdApplication onMoveToForeground. " + application.currentActivity);
            application.showAd(application.currentActivity, new ShowCallback(this));
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }


}
