package A0;

/**
 * Platform access before API 26, bound to its owner.
 */
public final class LegacyAdapter {
    public final Object owner;

    /**
     * As in Api26Adapter, owner is stored as given, null included.
     */
    public LegacyAdapter(Object owner) {
        this.owner = owner;
    }
}
