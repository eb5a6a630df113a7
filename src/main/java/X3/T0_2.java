package X3;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The app's bridge to the analytics service: events (F, v0), consent (E), identifiers (f, h, i, j,
 * k), screen and ad events (r0, j0), conditional properties (s0) and user properties (t0, u0).
 */
public interface T0_2 {
    void E(Bundle params);

    /**
     * F and v0 take the same arguments: event name, parameters and origin.
     */
    void F(String name, Bundle params, String origin);

    String f();

    String h();

    long i();

    String j();

    String k();

    void r0(String name);

    void j0(String name);

    void v0(String name, Bundle params, String origin);

    List s0(String origin, String name);

    int t0(String name);

    /**
     * s0 and u0 both select by origin and name; u0 also passes include on.
     */
    Map u0(String origin, String name, boolean include);
}
