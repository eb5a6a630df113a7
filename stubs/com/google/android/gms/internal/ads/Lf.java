/* Stand-in for the ads SDK's internal URL ping task (com.google.android.gms:play-services-ads): ads are not rebuilt, so no ping is sent. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.adsupport.AdLog;
import app.adsupport.AdRequestInfo;

public final class Lf extends Thread {
    private final String url;

    public Lf(AdRequestInfo info, Context context, String url) {
        this.url = url;
    }

    @Override
    public void run() {
        AdLog.warn("Ad ping not sent: " + url);
    }
}
