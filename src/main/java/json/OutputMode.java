package json;

import kotlinx.serialization.json.internal.WriteMode;

public final class OutputMode {
    /**
     * Same constant as WriteMode.OBJ, the mode for writing a JSON object.
     */
    public static final WriteMode OBJ = WriteMode.OBJ;

    private OutputMode() {
    }
}
