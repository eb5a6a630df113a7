package androidx.fragment.app;

/** Relocated Fragment: base of the app's plain screens. */
public class D_2 extends Fragment {
}
