package app.exif;

import app.capture.CaptureResultData;
import app.common.ExifBuilder;

public final class ExifDefaults {
    private ExifDefaults() {
    }

    /** Writes the tags every capture result gives: the flash state. */
    public static void populate(CaptureResultData result, ExifBuilder builder) {
        int flash = result.getFlashState();
        // Flash state 1 writes no Flash tag. State 4 writes "1" and any other state writes "0".
        if (flash == 1) {
            return;
        }
        builder.putAttribute("Flash", flash == 4 ? "1" : "0", builder.attributes);
    }
}
