// Stand-in for an ads SDK internal (R8-renamed): the response cache of the ad request queue.
package com.google.android.gms.internal.ads;

public interface sc {
}
