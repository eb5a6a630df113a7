/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms:play-services-ads). */
package com.google.android.gms.internal.ads;

/** Stand-in for the ad click's attribution signals, passed through to the intent launcher. */
public final class Ul {
}
