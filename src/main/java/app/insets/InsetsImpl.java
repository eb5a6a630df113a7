package app.insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * Wraps one WindowInsetsCompat; calls pass straight through to it.
 */
public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return this.insets.isConsumed();
    }

    /** The insets of the given WindowInsetsCompat.Type mask. */
    public androidx.core.graphics.Insets getInsets(int typeMask) {
        // typeMask may combine types, e.g. systemBars() | ime().
        return this.insets.getInsets(typeMask);
    }
}
