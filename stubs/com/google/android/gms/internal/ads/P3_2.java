/* Stand-in for the ads SDK's internal network error listener (com.google.android.gms:play-services-ads). */
package com.google.android.gms.internal.ads;

public interface P3_2 {
    void g(Q3_2 error);
}
