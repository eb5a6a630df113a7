package A0;

/**
 * Platform access for API 26 and later, bound to its owner.
 */
public final class Api26Adapter {
    public final Object owner;

    /**
     * owner is stored as given; null and any type are accepted.
     */
    public Api26Adapter(Object owner) {
        this.owner = owner;
    }
}
