package app.list.ui;

/**
 * A screen whose list has an add entry: onReady runs when the entry is tapped, and the screen lets
 * the user pick what to add.
 */
public interface ListUiCallback {
    /**
     * Runs on every tap of the add entry, not just the first.
     */
    void onReady();
}
