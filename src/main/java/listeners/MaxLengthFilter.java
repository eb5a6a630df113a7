/*
 * Input filter capping text at the given length, with no behaviour beyond LengthFilter.
 */
package listeners;

import android.text.InputFilter;

public final class MaxLengthFilter extends InputFilter.LengthFilter {
    public MaxLengthFilter(int i) {
        super(i);
    }
}
