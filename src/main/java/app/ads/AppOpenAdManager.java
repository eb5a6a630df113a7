package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.v6_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the app-open ad: loads it, says whether a fresh one is ready, and remembers when one was
 * last shown.
 */
public final class AppOpenAdManager {
    // An app-open ad goes stale four hours after it loaded.
    private static final long AD_TTL_MS = 4L * 3600L * 1000L;

    public v6_2 appOpenAd;
    public boolean isShowingAd;
    public long lastShowTime;
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public boolean isLoadingAd;
    public long loadTime;

    public boolean isAdAvailable() {
        // A held ad counts as missing once 14,400,000 ms (4 h) have passed since loadTime.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_TTL_MS;
    }

    public void start() {
        Log.d("AppOpenAdManager", "start");
        loadAd();
    }

    public void loadAd() {
        // Returns while a load runs or a fresh ad is held, so repeated calls start at most one
        // load.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        // This build has no ad network: every load ends as "no fill".
        onAdFailedToLoad("no fill");
    }

    private void onAdFailedToLoad(String reason) {
        // Clearing the flag is what lets the next loadAd try again.
        isLoadingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + reason);
    }
}
