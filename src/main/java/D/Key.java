package D;

/**
 * Key of a value in a capability set or a camera config: its id and the class of its value.
 */
public final class Key {
    public final String id;
    public final Class valueClass;

    public Key(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id is compared, so Key("x", Integer.class) equals Key("x", String.class).
        return o instanceof Key && ((Key) o).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        // Matches equals, which also ignores valueClass.
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return this.id;
    }
}
