/* Stand-in for Play billing library internals (com.android.billingclient:billing). */
package com.google.android.gms.internal.play_billing;

/** A value node of a to-string helper's chain (merged here by the shrinker): a = value, b = next. */
public final class i {
    public Object a;
    public i b;
}
