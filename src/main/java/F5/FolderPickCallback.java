package F5;

import java.util.ArrayList;

/**
 * Told the files chosen in the folder picker (an empty list when nothing was chosen).
 */
public interface FolderPickCallback {
    /**
     * Raw list: the signature fixes no element type.
     */
    void onPicked(ArrayList files);
}
