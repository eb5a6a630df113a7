/*
 * Rejects any typed or pasted chunk that holds a space or newline, dropping the whole chunk rather
 * than just those characters.
 */
package app.ui.handler;

import android.text.InputFilter;
import android.text.Spanned;

public final class NoWhitespaceFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source != null && (source.toString().contains(" ") || source.toString().contains("\n"))) {
            return "";
        }
        return null;
    }
}
