// Stand-in for an AndroidX internal (R8-renamed): AppCompatDrawableManager and its resource manager.
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableManager {
    private static DrawableManager instance;
    public final Resources resources = new Resources();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static final class Resources {
        /** failIfNotKnown only names the served method's flag; the served lookup decides. */
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatResources.getDrawable(context, resId);
        }
    }
}
