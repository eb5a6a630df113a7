package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AdapterBuilder;

import kotlin.jvm.functions.Function2;

/** List helpers: a linear layout, setting up a list's adapter, and the adapter of a list. */
public final class AdapterAccess {
    private AdapterAccess() {
    }

    /**
     * Gives the list a linear layout. defaults has a bit set for each option left at its default;
     * without bit 0 the list runs horizontally, with it vertically.
     */
    public static RecyclerView setSpacing(RecyclerView recyclerView, int defaults) {
        // For example, defaults 1 leaves a vertical list, and 0 makes it horizontal.
        return adapter.AdapterAccess.applyLayout(recyclerView, defaults);
    }

    /** Same as {@link #setSpacing}. */
    public static RecyclerView configure(RecyclerView recyclerView, int defaults) {
        // Callers use either name, so both must keep the same behavior.
        return setSpacing(recyclerView, defaults);
    }

    /** Gives the list a new adapter, set up by block(adapter, list) first. */
    public static AdapterBuilder setItemListener(RecyclerView recyclerView, Function2 block) {
        // block gets the new adapter and the list, and does its setup before this call returns the
        // adapter.
        return adapter.AdapterAccess.applyAdapter(recyclerView, block);
    }

    /** Same as {@link #setItemListener}. */
    public static AdapterBuilder build(RecyclerView recyclerView, Function2 block) {
        // Callers use either name, so both must keep the same behavior.
        return setItemListener(recyclerView, block);
    }

    /** The list's adapter; a list without an AdapterBuilder is an error. */
    public static AdapterBuilder clickBinder(RecyclerView recyclerView) {
        // Use this only on lists given an adapter by setItemListener or build.
        return adapter.AdapterAccess.adapterOf(recyclerView);
    }
}
