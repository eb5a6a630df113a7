package viewsupport;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class InsetsHelper {

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewHelper.viewMap.put(view, listener);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
