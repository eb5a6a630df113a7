package registry;

public final class RegistryEntry {
    /**
     * The name is the Registry key; both fields are fixed at construction.
     */
    public final String name;
    public final Object value;

    public RegistryEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
