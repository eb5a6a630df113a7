/*
 * Stand-in for the ads SDK's app-open ad (com.google.android.gms.ads.appopen.AppOpenAd). The ads
 * stand-in never fills a request, so no such ad is ever loaded and there is nothing to show.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class v6_2 {
    /** The ad's full-screen content callback holder: X = the app's callback. */
    public static final class Callbacks {
        public Object X;
    }

    public final Callbacks b = new Callbacks();

    /** Shows the ad; without ad content there is nothing to show. */
    public void b(Activity activity) {
        throw new IllegalStateException("No app-open ad is loaded: the ads stand-in reports no fill");
    }
}
