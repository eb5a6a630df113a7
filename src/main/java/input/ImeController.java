package input;

import android.view.View;

/** The view whose window the system bar and keyboard controllers act on. */
public final class ImeController {
    /**
     * Kept as given; the controllers reach its window through it.
     */
    public final View view;

    public ImeController(View view) {
        this.view = view;
    }
}
