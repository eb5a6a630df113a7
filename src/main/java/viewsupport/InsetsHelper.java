package viewsupport;

import android.view.View;

import java.lang.ref.WeakReference;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class InsetsHelper {

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewHelper.viewMap.put(view, new WeakReference<>(listener));
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
