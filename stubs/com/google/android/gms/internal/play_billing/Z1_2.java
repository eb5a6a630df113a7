/* Stand-in for Play billing library internals (com.android.billingclient:billing). */
package com.google.android.gms.internal.play_billing;

/** Stand-in for the billing library's lazy value: b gives the value. */
public interface Z1_2 {
    Object b();
}
