package app.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects EXIF tag values (as text) for a picture.
 */
public final class ExifBuilder {
    public final Map<String, String> attributes = new HashMap<>();

    /** A null value removes the tag. */
    public void putAttribute(String tag, String value, Map<String, String> into) {
        if (value == null) {
            into.remove(tag);
        } else {
            into.put(tag, value);
        }
    }

    /** Accepts 0, 90, 180 and 270 degrees and stores the matching EXIF orientation code. */
    public void setOrientation(int degrees) {
        String code;
        // Brings any angle into 0..359 first; for example, -90 becomes 270 and 450 becomes 90.
        switch (((degrees % 360) + 360) % 360) {
            case 90:
                code = "6";
                break;
            case 180:
                code = "3";
                break;
            case 270:
                code = "8";
                break;
            default:
                // Any other angle, such as 45, is stored as 1, the normal orientation.
                code = "1";
        }
        putAttribute("Orientation", code, attributes);
    }
}
