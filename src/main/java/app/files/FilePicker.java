package app.files;

import java.util.ArrayList;

public interface FilePicker {
    /**
     * paths is a raw list, so its element type is not checked.
     */
    void onFilesPicked(ArrayList paths);
}
