package app.insets;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as the app reads them; equal when the wrapped insets are equal. */
public final class WindowInsetsData {
    public final InsetsImpl impl;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int topInset() {
        // Height in pixels of the system bars at that edge, e.g. the status bar at top.
        return this.impl.insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
    }

    public int bottomInset() {
        return this.impl.insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
    }

    /**
     * equals and hashCode both go by the wrapped insets, so they agree in hash maps.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsData && this.impl.insets.equals(((WindowInsetsData) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return this.impl.insets.hashCode();
    }
}
