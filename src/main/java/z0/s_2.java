package z0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Relocated OnApplyWindowInsetsListener: A = onApplyWindowInsets. */
public interface s_2 extends OnApplyWindowInsetsListener {
    WindowInsetsCompat A(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return A(view, insets);
    }
}
