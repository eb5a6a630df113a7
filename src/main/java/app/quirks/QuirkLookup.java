package app.quirks;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;

/** The camera's device quirks; get answers null when this device does not have the quirk. */
public final class QuirkLookup {
    public static final QuirkLookup INSTANCE = new QuirkLookup();

    /**
     * There is a single shared instance. Each lookup goes straight to DeviceQuirks, and nothing is
     * cached here.
     */
    public Quirk get(Class<? extends Quirk> quirkClass) {
        return DeviceQuirks.get(quirkClass);
    }
}
