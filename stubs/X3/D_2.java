// Stand-in for an analytics SDK internal (a config flag); not rebuilt.
package X3;

/** A numeric config flag: its name and the value used when no config is loaded. */
public final class D_2 {
    public final String name;
    public final long defaultValue;

    public D_2(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
