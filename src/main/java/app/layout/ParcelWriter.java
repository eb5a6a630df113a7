package app.layout;

import android.view.View;

/** Window inset helpers under the name the privacy dialog uses. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Pads the dialog's root by the system bars. */
    public static void setupRoot(View root) {
        // Adds nothing of its own: the same padding as app.util.ParcelWriter.applyInsets.
        app.util.ParcelWriter.applyInsets(root);
    }
}
