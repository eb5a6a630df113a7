package app.image;

import app.images.ImageSelectionHost;

/**
 * Host of the picture grid on the PDF photo page (kind 18); the grid's select-all state goes out
 * through ImageSelectionHost.updateSelectAll.
 */
public final class ImageLoader implements ImageSelectionHost {
    public final int kind;

    /**
     * kind is kept as given; nothing here checks its range.
     */
    public ImageLoader(int kind) {
        this.kind = kind;
    }
}
