// Stand-in for an ads SDK internal (R8-renamed): a queued ad request. q0 is its queue, p0 its
// sequence number; requests are served in sequence order. a(marker) records a step of its way.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class O3_2 implements Comparable<O3_2> {
    public Object q0;
    public int p0;
    public final List<String> markers = new ArrayList<>();

    public final synchronized void a(String marker) {
        this.markers.add(marker);
    }

    @Override
    public int compareTo(O3_2 other) {
        return Integer.compare(this.p0, other.p0);
    }
}
