package styles;

import com.velritec.pdf.R;

/** Attribute sets of the safe-area views: 0 dark bar icons. */
public final class Styles {
    public static final int[] SafeAreaHeader = {R.attr.safeAreaDark};
    public static final int[] SafeAreaFooter = {R.attr.safeAreaDark};

    private Styles() {
    }
}
