package app.resource;

/** Where an image's data lives (a path or a uri string); equal locations are the same key. */
public final class ResourceKey {
    public final String location;

    /**
     * location must not be null, because equals and hashCode dereference it.
     */
    public ResourceKey(String location) {
        this.location = location;
    }

    @Override
    public boolean equals(Object obj) {
        // Exact text match, so "a/b" and "a//b" are different keys.
        return obj instanceof ResourceKey && location.equals(((ResourceKey) obj).location);
    }

    @Override
    public int hashCode() {
        return location.hashCode();
    }

    @Override
    public String toString() {
        return location;
    }
}
