package z0;

import androidx.core.view.WindowInsetsCompat;

/** Relocated WindowInsetsCompat: a = its implementation, which reads insets by type mask. */
public final class t0 {
    public final Impl a;
    public final WindowInsetsCompat b;

    public t0(WindowInsetsCompat insets) {
        this.b = insets;
        this.a = new Impl(insets);
    }

    /** Reads the insets of the given type mask. */
    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public androidx.core.graphics.Insets f(int typeMask) {
            return this.insets.getInsets(typeMask);
        }
    }
}
