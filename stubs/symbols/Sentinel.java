// Stand-in for kotlinx.coroutines' NULL symbol.
package symbols;

import markers.Marker;

public final class Sentinel {
    public static final Marker NULL = new Marker("NULL");

    private Sentinel() {
    }
}
