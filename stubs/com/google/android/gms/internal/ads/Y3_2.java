// Stand-in for an ads SDK internal (R8-renamed): the network that performs an ad request. The ad
// SDK stand-in loads nothing, so no implementation is set up.
package com.google.android.gms.internal.ads;

public interface Y3_2 {
}
