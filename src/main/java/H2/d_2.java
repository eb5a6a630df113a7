package H2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

/**
 * Row holder of the binding adapter: a = its context, b = its adapter, d = the row's cached view
 * binding, a() = the row's model.
 */
public class d_2 extends BindingAdapter.BindingViewHolder {
    public final Context a;
    public final RecyclerView.Adapter b;
    public A1.a_2 d;

    public d_2(View itemView, BindingAdapter adapter) {
        // Qualified super call: the holder is an inner class of the adapter and needs that
        // enclosing instance.
        adapter.super(itemView);
        this.a = this.context;
        this.b = adapter;
    }

    public final Object a() {
        return this.model;
    }
}
