/* Stand-in for Play billing library internals (com.android.billingclient:billing). */
package com.google.android.gms.internal.play_billing;

/** Stand-in for the billing library's list holder: Y = the empty immutable list. */
public final class A_2 {
    public static final x_2 Y = new x_2();

    private A_2() {
    }
}
