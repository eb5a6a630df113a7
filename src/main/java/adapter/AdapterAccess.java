package adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AdapterBuilder;

import kotlin.jvm.functions.Function2;

/**
 * List helpers: the layout and the item adapter of a list view, and the usage events of the
 * screens that host them.
 */
public final class AdapterAccess {

    /**
     * A linear layout. Bit 0 of defaults set keeps the default vertical orientation; clear, the
     * list runs horizontally.
     */
    public static RecyclerView applyLayout(RecyclerView recyclerView, int defaults) {
        // Example: defaults 1 gives VERTICAL; 0 or 2 gives HORIZONTAL. The layout is never
        // reversed.
        int orientation = (defaults & 1) != 0 ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        return recyclerView;
    }

    /** Creates the adapter, lets setup configure it (adapter, list view) and sets it on the list. */
    public static AdapterBuilder applyAdapter(RecyclerView recyclerView, Function2 setup) {
        // Always a new H2.f_2, so calling this again replaces the list's adapter and its items.
        AdapterBuilder adapter = new H2.f_2();
        // setup runs before setAdapter, so item types and binders are in place when the list first
        // asks for rows.
        setup.invoke(adapter, recyclerView);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Another name for applyAdapter, with the same adapter and order.
     */
    public static AdapterBuilder bindItems(RecyclerView recyclerView, Function2 setup) {
        return applyAdapter(recyclerView, setup);
    }

    public static AdapterBuilder setup(RecyclerView recyclerView, Function2 setup) {
        return applyAdapter(recyclerView, setup);
    }

    public static AdapterBuilder setupAdapter(RecyclerView recyclerView, Function2 setup) {
        return applyAdapter(recyclerView, setup);
    }

    public static RecyclerView configureLayout(RecyclerView recyclerView, int defaults) {
        return applyLayout(recyclerView, defaults);
    }

    /** The adapter set by applyAdapter; throws when the list has another one or none. */
    public static AdapterBuilder adapterOf(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // instanceof is false for null too, so a list without an adapter throws the same
        // NullPointerException.
        if (!(adapter instanceof AdapterBuilder)) {
            throw new NullPointerException("RecyclerView without BindingAdapter");
        }
        return (AdapterBuilder) adapter;
    }

    public static AdapterBuilder getAdapter(RecyclerView recyclerView) {
        return adapterOf(recyclerView);
    }

    public static void logEvent(String name, String value) {
        app.analytics.AdapterAccess.logEvent(name, value);
    }

    /** A future that the resolver completes (CameraX's CallbackToFutureAdapter.getFuture). */
    public static concurrent.ResultFuture getFuture(app.resolver.FutureResolver resolver) {
        concurrent.ResultFuture future = new concurrent.ResultFuture();
        future.setFuture(app.adapters.FutureAdapter.getFuture(resolver));
        return future;
    }
}
