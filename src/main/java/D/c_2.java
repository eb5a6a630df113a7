package D;

/**
 * Key of a camera config option: its id and the class of its value. a makes one.
 */
public final class c_2 {
    public final String a;
    public final Class b;

    public c_2(String id, Class valueClass) {
        this.a = id;
        this.b = valueClass;
    }

    public static c_2 a(String id, Class valueClass) {
        return new c_2(id, valueClass);
    }

    @Override
    public boolean equals(Object o) {
        // Both the id and the value class must match; the same id with another class is a
        // different option.
        return o instanceof c_2 && ((c_2) o).a.equals(this.a) && ((c_2) o).b.equals(this.b);
    }

    @Override
    public int hashCode() {
        // Parsed as (id hash * 1000003) ^ class hash; an overflow simply wraps.
        return this.a.hashCode() * 1000003 ^ this.b.hashCode();
    }

    @Override
    public String toString() {
        return "Option{id=" + this.a + ", valueClass=" + this.b + "}";
    }
}
