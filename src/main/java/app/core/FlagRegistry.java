package app.core;

import java.util.List;

public abstract class FlagRegistry {
    /**
     * The same list object as analytics.FlagRegistry.flags, not a copy.
     */
    public static final List flags = analytics.FlagRegistry.flags;
}
