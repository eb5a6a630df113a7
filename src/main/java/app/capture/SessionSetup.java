package app.capture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The surfaces of one use case attached to a camera, and who to tell when one fails.
 */
public final class SessionSetup {
    private final List<SurfaceHandle> surfaces;
    public final SessionErrorListener errorListener;

    public SessionSetup(List<SurfaceHandle> surfaces, SessionErrorListener errorListener) {
        // Copied, so later changes to the caller's list do not reach this setup.
        this.surfaces = new ArrayList<>(surfaces);
        this.errorListener = errorListener;
    }

    public List<SurfaceHandle> surfaces() {
        // A read-only view; callers cannot add or remove surfaces through it.
        return Collections.unmodifiableList(surfaces);
    }
}
