package app.insets;

import android.view.View;

public interface InsetsListener {
    /**
     * Returns the insets to pass on, which may differ from insets.
     */
    WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);
}
