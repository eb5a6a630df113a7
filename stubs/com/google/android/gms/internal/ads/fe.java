/* Stand-in for the ads SDK's internal request error receiver (com.google.android.gms:play-services-ads). */
package com.google.android.gms.internal.ads;

public interface fe {
    void b(Q3_2 error);
}
