package app.ads;

import logging.AppLog;

/**
 * Full-screen callback of the app-open ad on screen: when the ad closes or cannot be shown, the
 * manager forgets it, the caller's callback completes and the next ad starts loading.
 */
public final class AppOpenShowCallback {
    public final AppOpenAdManager manager;
    public final AdCallback adCallback;

    public AppOpenShowCallback(AppOpenAdManager manager, AdCallback adCallback) {
        this.manager = manager;
        this.adCallback = adCallback;
    }

    public void onAdShowedFullScreenContent() {
        AppLog.log(null, "onAdShowedFullScreenContent");
    }

    public void onAdDismissedFullScreenContent() {
        AppLog.log(null, "onAdDismissedFullScreenContent");
        finish();
    }

    public void onAdFailedToShowFullScreenContent(Object error) {
        AppLog.log(null, "onAdFailedToShowFullScreenContent " + error);
        finish();
    }

    private void finish() {
        // The ad is dropped before loadAd at the end, since a held fresh ad would make loadAd
        // return early.
        manager.appOpenAd = null;
        // Cleared before the caller's callback, so the caller resumes with no ad marked as
        // showing.
        manager.isShowingAd = false;
        adCallback.onComplete();
        manager.loadAd();
    }
}
