package app.res;

import com.velritec.pdf.R;

/** The styleable attribute arrays of the app's own widgets. */
public final class StyleableAttrs {
    /** PrefixTextView: index 0 is the prefix put before the text. */
    public static final int[] styleables = {R.attr.prefix};

    /**
     * Not instantiable; the class only holds constants.
     */
    private StyleableAttrs() {
    }
}
