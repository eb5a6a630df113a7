package app.capture;

import java.util.Collections;
import java.util.Map;

/**
 * Tags attached to a capture request.
 */
public final class CaptureTags {
    /**
     * Shared by requests without tags; its map cannot be changed.
     */
    public static final CaptureTags empty = new CaptureTags(Collections.emptyMap());

    public final Map<String, Object> tags;

    public CaptureTags(Map<String, Object> tags) {
        this.tags = tags;
    }
}
