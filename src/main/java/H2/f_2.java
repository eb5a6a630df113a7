package H2;

import android.view.View;

import com.drake.brv.BindingAdapter;

import java.util.List;
import java.util.Map;

import app.ui.adapter.AdapterBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * The list binding adapter under the name some callers use: the same adapter as
 * {@link AdapterBuilder}, with its members under these names. g and h are the layout maps for
 * classes and interfaces; c binds a row holder, d gets a holder and its payloads on a partial
 * rebind; i shows models, c() counts rows, h(helper) attaches an item touch helper. Its rows are
 * {@link d_2} holders.
 */
public class f_2 extends AdapterBuilder {
    /**
     * These are the superclass's own map objects, not copies, so layouts added through g or h
     * reach the adapter.
     */
    public final Map<KClass<?>, Function2<Object, Object, Object>> g = typeMap;
    public final Map<KClass<?>, Function2<Object, Object, Object>> h = interfaceMap;
    public Function1<Object, Object> c;
    public Function2<Object, Object, Object> d;

    public f_2() {
        // Rows are added to the model list in place, so it starts as an empty list, not null.
        setModels(new java.util.ArrayList<>());
    }

    /** Shows the given models; the list is kept (copied when it cannot be changed in place). */
    public final void i(List list) {
        // Null becomes an empty list. An ArrayList is passed as is and stays shared with the
        // caller; any other list is copied so it can change in place.
        submitList(list == null ? new java.util.ArrayList<>() : (list instanceof java.util.ArrayList ? list : new java.util.ArrayList<>(list)));
        // Rebinds every row, whatever submitList already dispatched.
        notifyDataSetChanged();
    }

    public final int c() {
        return getItemCount();
    }

    public final void h(androidx.recyclerview.widget.ItemTouchHelper helper) {
        attachItemTouchHelper(helper);
    }

    @Override
    public BindingAdapter.BindingViewHolder createHolder(View itemView) {
        return new d_2(itemView, this);
    }

    @Override
    public void onBindViewHolder(BindingAdapter.BindingViewHolder holder, int position) {
        // c runs after the default bind, so it sees the row already bound.
        super.onBindViewHolder(holder, position);
        if (c != null) {
            c.invoke(holder);
        }
    }

    @Override
    public void onBindViewHolder(BindingAdapter.BindingViewHolder holder, int position, List<Object> payloads) {
        // Without payloads, or without a d handler, the normal bind path runs.
        if (payloads.isEmpty() || d == null) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // The model is bound again before d sees the payloads.
        holder.bind(getModel(position));
        d.invoke(holder, payloads);
    }
}
