// Stands in for a preferences data store key: keys are equal when their names are.
package app.prefs;

public final class MapKey {
    public final String name;

    public MapKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapKey && ((MapKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
