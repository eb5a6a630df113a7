// Stand-in for an analytics SDK internal (the flag registry and config); not rebuilt.
package X3;

/** Config flags; G reads a flag for an app (no loaded config: its default). */
public final class E_2 {
    public static final D_2 k0 = new D_2("screen_view_interval", 3_600_000L);

    public long G(String appId, D_2 flag) {
        return flag.defaultValue;
    }
}
