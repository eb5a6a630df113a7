package I;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

/** The device quirks of this phone, loaded once. */
public final class QuirkRegistry {
    /**
     * Read once when the class loads; every reader sees the same quirks.
     */
    public static final Quirks quirks = DeviceQuirks.getAll();
}
