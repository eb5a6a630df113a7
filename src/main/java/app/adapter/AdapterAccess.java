package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import java.util.List;

/** The binding adapter of a list view, to replace the items it shows. */
public final class AdapterAccess {
    public final BindingAdapter adapter;

    /**
     * Built only through of, after the instanceof check, so adapter is never null.
     */
    private AdapterAccess(BindingAdapter adapter) {
        this.adapter = adapter;
    }

    /** Throws when the view has no binding adapter set. */
    public static AdapterAccess of(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        // instanceof is false for null too, so a view with no adapter throws the same exception.
        if (!(adapter instanceof BindingAdapter)) {
            throw new NullPointerException("RecyclerView without BindingAdapter");
        }
        return new AdapterAccess((BindingAdapter) adapter);
    }

    public final void setItems(List items) {
        adapter.setModels(items);
    }
}
