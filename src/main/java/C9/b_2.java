package C9;

import androidx.recyclerview.widget.RecyclerView;

/** Relocated list helpers: o = the binding adapter of a list. */
public final class b_2 {
    private b_2() {
    }

    /** The list's binding adapter; a list without one is an error. */
    public static H2.f_2 o(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A null adapter also fails this test, so it throws as well.
        if (adapter instanceof H2.f_2) {
            return (H2.f_2) adapter;
        }
        throw new NullPointerException("RecyclerView without BindingAdapter");
    }
}
