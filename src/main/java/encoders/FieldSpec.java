package encoders;

import java.util.Map;

/**
 * A field by name, with its annotations keyed by annotation class.
 */
public final class FieldSpec {
    public final String name;
    public final Map annotations;

    public FieldSpec(String name, Map annotations) {
        this.name = name;
        this.annotations = annotations;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSpec)) {
            return false;
        }
        FieldSpec other = (FieldSpec) o;
        // Name and annotations must both match; a null name or annotations on this side throws
        // NullPointerException.
        return name.equals(other.name) && annotations.equals(other.annotations);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal specs always hash alike.
        return name.hashCode() * 1000003 ^ annotations.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + annotations.values() + "}";
    }
}
