package listener;

import java.util.ArrayList;

/**
 * Receives the pictures that a load or a picker produced.
 */
public interface ImageLoadListener {
    /**
     * The lists are raw, so the element type is whatever the sender puts in.
     */
    void onListResult(ArrayList list);

    void onImagesLoaded(ArrayList list, boolean loaded);
}
