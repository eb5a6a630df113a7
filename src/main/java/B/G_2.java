package B;

import D.J0;
import D.K0_2;
import D.L_2;
import D.X_2;
import D.e0_2;
import D.k0_2;

/**
 * Builder of a use case's options (relocated use case Builder): X is 0 for a preview, any other
 * value for an image capture; Y holds the options written so far, F builds the config of them.
 */
public final class G_2 implements J0 {
    public final int X;
    public final e0_2 Y;

    public G_2(int kind, e0_2 options) {
        this.X = kind;
        this.Y = options;
    }

    @Override
    public K0_2 F() {
        // Config copies Y's options, so later writes to Y leave an already built config unchanged.
        return new Config(this.Y);
    }

    /** An unchangeable copy of the built options, read as a use case's image output config. */
    public static final class Config extends k0_2 implements K0_2, X_2 {
        public Config(L_2 options) {
            super(k0_2.a(options).options);
        }

        @Override
        public L_2 s() {
            // The config is its own option set.
            return this;
        }
    }
}
