/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms:play-services-ads). */
package com.google.android.gms.internal.ads;

/** Stand-in for an ads config flag: its name and default value. */
public final class V7_2 {
    public final String a;
    public final Object b;

    public V7_2(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
