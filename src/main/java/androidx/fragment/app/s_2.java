package androidx.fragment.app;

/** Relocated DialogFragment: base of the app's dialog screens. */
public class s_2 extends DialogFragment {
}
