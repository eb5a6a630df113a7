package Q0;

import android.widget.TextView;

/**
 * Text helpers bound to one text view.
 */
public final class TextHelper {
    /**
     * The text view is fixed for the helper's lifetime.
     */
    public final TextView textView;

    public TextHelper(TextView textView) {
        this.textView = textView;
    }
}
