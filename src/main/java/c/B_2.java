package c;

import androidx.activity.OnBackPressedCallback;

/** Relocated androidx.activity.OnBackPressedCallback. */
public abstract class B_2 extends OnBackPressedCallback {
    public B_2(boolean enabled) {
        super(enabled);
    }
}
