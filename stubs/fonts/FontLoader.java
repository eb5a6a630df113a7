// Stand-in for an AndroidX internal (R8-renamed): ResourcesCompat.getFont with its shared TypedValue.
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import widget.FontCallback;

public final class FontLoader {
    public static final ThreadLocal<TypedValue> threadValue = new ThreadLocal<>();

    private FontLoader() {
    }

    public static Typeface getFont(Context context, int resId, TypedValue value, int style, FontCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        if (context.isRestricted()) {
            return null;
        }
        return ResourcesCompat.getFont(context, resId, value, style, callback);
    }
}
