package locales;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleCompat {
    private LocaleCompat() {
    }

    /** The first locale of the list, or the default locale when the list is empty. */
    public static Locale getPrimaryLocale(LocaleList list) {
        // A null list is handled like an empty one, so callers need not check for it.
        if (list == null || list.isEmpty()) {
            return Locale.getDefault();
        }
        return list.get(0);
    }
}
