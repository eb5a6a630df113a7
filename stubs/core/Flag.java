// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: a flag with its default value.
package core;

public final class Flag {
    public final String name;
    private final Object defaultValue;
    private volatile Object override;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(Object unused) {
        Object value = override;
        return value != null ? value : defaultValue;
    }

    public void set(Object value) {
        override = value;
    }
}
