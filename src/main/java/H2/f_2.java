package H2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Relocated list binding adapter. Rows show the models set by i; each row's layout comes from the
 * entry for its model's class in g (classes) or h (interfaces), called with (model, position).
 * c binds a row holder, d gets a holder and its payloads on a partial rebind; h(helper) attaches
 * an item touch helper; c() is the row count.
 */
public class f_2 extends RecyclerView.Adapter<d_2> {
    public final Map<KClass<?>, Function2<Object, Object, Object>> g = new LinkedHashMap<>();
    public final Map<KClass<?>, Function2<Object, Object, Object>> h = new LinkedHashMap<>();
    public Function1<Object, Object> c;
    public Function2<Object, Object, Object> d;
    private List models = new ArrayList();
    private androidx.recyclerview.widget.z touchHelper;
    private RecyclerView recyclerView;

    /** Shows the given models; the list is kept (copied when it cannot be changed in place). */
    public final void i(List list) {
        this.models = list == null ? new ArrayList() : (list instanceof ArrayList ? list : new ArrayList(list));
        notifyDataSetChanged();
    }

    public final List getModels() {
        return models;
    }

    public final int c() {
        return models.size();
    }

    public final void h(androidx.recyclerview.widget.z helper) {
        this.touchHelper = helper;
        if (recyclerView != null) {
            helper.a(recyclerView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (touchHelper != null) {
            touchHelper.a(recyclerView);
        }
    }

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public int getItemViewType(int position) {
        Object model = models.get(position);
        Function2<Object, Object, Object> layout = g.get(Reflection.getOrCreateKotlinClass(model.getClass()));
        if (layout == null) {
            layout = find(g, model);
        }
        if (layout == null) {
            layout = find(h, model);
        }
        if (layout == null) {
            throw new java.util.NoSuchElementException("No layout registered for " + model.getClass().getName());
        }
        return ((Number) layout.invoke(model, position)).intValue();
    }

    private static Function2<Object, Object, Object> find(Map<KClass<?>, Function2<Object, Object, Object>> map, Object model) {
        for (Map.Entry<KClass<?>, Function2<Object, Object, Object>> entry : map.entrySet()) {
            if (JvmClassMappingKt.getJavaClass(entry.getKey()).isInstance(model)) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public d_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new d_2(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), this);
    }

    @Override
    public void onBindViewHolder(d_2 holder, int position) {
        holder.bind(models.get(position));
        if (c != null) {
            c.invoke(holder);
        }
    }

    @Override
    public void onBindViewHolder(d_2 holder, int position, List<Object> payloads) {
        if (payloads.isEmpty() || d == null) {
            onBindViewHolder(holder, position);
            return;
        }
        holder.bind(models.get(position));
        d.invoke(holder, payloads);
    }
}
