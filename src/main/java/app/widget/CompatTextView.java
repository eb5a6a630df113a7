package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view base, the compat text view under the name the widgets extend. */
public class CompatTextView extends AppCompatTextView {
    /**
     * Only the three-argument constructor exists, so subclasses must pass a style attribute.
     */
    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
