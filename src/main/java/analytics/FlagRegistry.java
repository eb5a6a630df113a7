package analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every flag registers itself here when it is created.
 */
public abstract class FlagRegistry {
    /**
     * Single calls are locked; iterating the list needs a lock on the list itself.
     */
    public static final List flags = Collections.synchronizedList(new ArrayList());
}
