// Stand-in for a CameraX internal (R8-renamed): Config.Option: an option's id and value type.
package options;

public final class Key {
    public final String id;
    public final Class valueClass;

    public Key(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public String toString() {
        return id;
    }
}
