package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The list adapter that setup blocks configure: the item layout per model class (typeMap for
 * classes, interfaceMap for interfaces; each entry gives the layout for (model, position)), the
 * row bind and payload handlers, and an optional item touch helper.
 */
public class AdapterBuilder extends BindingAdapter {
    public final Map<KClass<?>, Function2<Object, Object, Object>> interfaceMap = new LinkedHashMap<>();
    public final Map<KClass<?>, Function2<Object, Object, Object>> typeMap = new LinkedHashMap<>();
    /** The same maps under the names the Java setup blocks use. */
    public final Map<KClass<?>, Function2<Object, Object, Object>> interfaceAdapters = interfaceMap;
    public final Map<KClass<?>, Function2<Object, Object, Object>> classAdapters = typeMap;
    /** Runs for every fully bound row, with its holder. */
    public Function1<Object, Object> listHandler;
    private Function2<Object, Object, Object> payloadHandler;
    private final Map<Integer, Function2<Object, Object, Object>> clickHandlers = new LinkedHashMap<>();
    private ItemTouchHelper itemTouchHelper;
    /**
     * Kept so that a helper attached later can be bound at once.
     */
    private RecyclerView recyclerView;

    public Function1<Object, Object> getOnBind() {
        return listHandler;
    }

    public void setOnBind(Function1<Object, Object> handler) {
        this.listHandler = handler;
    }

    public Function2<Object, Object, Object> getOnPayload() {
        return payloadHandler;
    }

    /** The handler gets the holder and the non-empty payload list of a partial rebind. */
    public void setOnPayload(Function2<Object, Object, Object> handler) {
        this.payloadHandler = handler;
        // The base adapter gets a wrapper that returns Unit, as its Kotlin function type expects.
        onPayload((holder, payloads) -> {
            handler.invoke(holder, payloads);
            return Unit.INSTANCE;
        });
    }

    public void attachItemTouchHelper(ItemTouchHelper helper) {
        this.itemTouchHelper = helper;
        // If the adapter is already attached, attach now; otherwise onAttachedToRecyclerView does
        // it.
        if (recyclerView != null) {
            helper.attachToRecyclerView(recyclerView);
        }
    }

    public Object getItem(int position) {
        return getModel(position);
    }

    /** Shows the given items. */
    public void submitList(List items) {
        setModels(items);
    }

    /** Clicks on a row's child views with these ids call handler(holder, id). */
    public void bindClicks(int[] ids, Function2<Object, Object, Object> handler) {
        for (int id : ids) {
            // A later call with the same id replaces the earlier handler.
            clickHandlers.put(id, handler);
        }
    }

    /** Same as {@link #bindClicks}. */
    public void onClick(int[] ids, Function2<Object, Object, Object> handler) {
        bindClicks(ids, handler);
    }

    /** Same as {@link #bindClicks}. */
    public void setChildClickListener(int[] ids, Function2<Object, Object, Object> handler) {
        bindClicks(ids, handler);
    }

    @Override
    public BindingAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingAdapter.BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Handlers are bound when a holder is created, so ids added after holders exist do not
        // reach those holders.
        for (Map.Entry<Integer, Function2<Object, Object, Object>> entry : clickHandlers.entrySet()) {
            int id = entry.getKey();
            Function2<Object, Object, Object> handler = entry.getValue();
            View child = holder.itemView.findViewById(id);
            // Rows whose layout lacks the id are skipped.
            if (child != null) {
                child.setOnClickListener(v -> handler.invoke(holder, id));
            }
        }
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object model = getModel(position);
        if (model != null) {
            // The exact class is tried first, then the first typeMap entry the model is an
            // instance of, in insertion order, then interfaces; with overlapping types the order
            // of registration decides.
            Function2<Object, Object, Object> layout = typeMap.get(Reflection.getOrCreateKotlinClass(model.getClass()));
            if (layout == null) {
                layout = find(typeMap, model);
            }
            if (layout == null) {
                layout = find(interfaceMap, model);
            }
            if (layout != null) {
                // The layout function must return a Number, and its int value becomes the view
                // type.
                return ((Number) layout.invoke(model, position)).intValue();
            }
        }
        // Null models and unmatched types fall back to the base adapter's type.
        return super.getItemViewType(position);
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
    public void onBindViewHolder(BindingAdapter.BindingViewHolder holder, int position) {
        // listHandler runs after the base bind, so it sees a fully bound row.
        super.onBindViewHolder(holder, position);
        if (listHandler != null) {
            listHandler.invoke(holder);
        }
    }
}
