package registry;

import java.util.HashMap;

/** Entries by name. */
public final class Registry {
    private final HashMap<String, RegistryEntry> entries = new HashMap<>();

    /**
     * A later entry with the same name replaces the earlier one.
     */
    public synchronized void add(RegistryEntry entry) {
        this.entries.put(entry.name, entry);
    }

    /**
     * Returns null when no entry has that name; both methods lock the registry.
     */
    public synchronized RegistryEntry find(String name) {
        return this.entries.get(name);
    }
}
