// Stand-in for an AndroidX/Material internal (R8-renamed): ViewCompat's per-view tag map.
package compat;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    private ViewCompat() {
    }
}
