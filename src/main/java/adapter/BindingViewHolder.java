package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the binding adapters: keeps the row's model and, once created, its view binding.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Taken once from the row view when the holder is created.
     */
    public final Context context;
    public Object model;
    /**
     * Null until a binding is created for the row.
     */
    public Object viewBinding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    public final void bind(Object model) {
        // Only the model changes; the binding stays as it is.
        this.model = model;
    }
}
