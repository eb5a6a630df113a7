/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms:play-services-ads). */
package com.google.android.gms.internal.ads;

/** Stand-in for the ad content a loader task carries; only passed along. */
public final class j8_2 {
}
