package B;

import android.view.View;

import views.ViewFinder;

/** View lookup of view bindings (obfuscated name). */
public final class d_2 {

    private d_2() {
    }

    /** The view with the id below rootView, or null. */
    public static <T extends View> T m(View rootView, int id) {
        // T is not checked here, so a view of another type fails where the result is assigned.
        return ViewFinder.findChildViewById(rootView, id);
    }
}
