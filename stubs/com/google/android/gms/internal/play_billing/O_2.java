/* Stand-in for Play billing library internals (com.android.billingclient:billing). */
package com.google.android.gms.internal.play_billing;

/** Stand-in for the billing library's empty product details list (n0). */
public final class O_2 {
    public static final x_2 n0 = A_2.Y;

    private O_2() {
    }
}
