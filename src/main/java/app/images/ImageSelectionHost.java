package app.images;

import app.ui.SelectionHost;

/** Host of the picture grid adapter; it is told when every picture is or is no longer selected. */
public interface ImageSelectionHost extends SelectionHost {
    static void updateSelectAll(boolean allSelected) {
        // Only forwards allSelected to SelectionHost.updateSelectAll.
        SelectionHost.updateSelectAll(allSelected);
    }
}
