package lookup;

import registry.RegistryEntry;

public interface NameLookup {
    /**
     * Finds the registry entry kept under the given name.
     */
    RegistryEntry lookup(String name);
}
