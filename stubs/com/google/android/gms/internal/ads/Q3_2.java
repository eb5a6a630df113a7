/* Stand-in for the ads SDK's internal network error (com.google.android.gms:play-services-ads). */
package com.google.android.gms.internal.ads;

public class Q3_2 extends Exception {
    public Q3_2(String message) {
        super(message);
    }

    public Q3_2(Throwable cause) {
        super(cause);
    }
}
