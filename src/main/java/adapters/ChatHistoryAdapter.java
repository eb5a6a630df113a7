package adapters;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The customer service's frequent questions: one row per entry of items, showing its title; a tap
 * hands the entry to onItemClick.
 */
public abstract class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryAdapter.Holder> {
    public final int kind;
    /**
     * Null until the list arrives; getItemCount then gives 0.
     */
    public JSONArray items;

    protected ChatHistoryAdapter(int kind) {
        this.kind = kind;
    }

    /** The entries shown; items once they arrived. */
    protected JSONArray rows() {
        // Every count and bind goes through here, so a subclass can serve another array.
        return this.items;
    }

    protected abstract void onItemClick(JSONObject item);

    /** The question of an entry: its "title", else its "question". */
    public static String titleOf(JSONObject item) {
        // A null item gives an empty title. An entry with neither key also gives "", since
        // optString defaults to the empty string.
        return item == null ? "" : item.optString("title", item.optString("question"));
    }

    @Override
    public int getItemCount() {
        JSONArray rows = rows();
        // Null rows count as empty, so the list shows nothing instead of failing.
        return rows == null ? 0 : rows.length();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 14 dp in pixels, cut to an int; at density 3 this is 42 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // optJSONObject gives null for an entry that is not an object. That row shows an empty
        // title, and its tap passes null.
        JSONObject item = rows().optJSONObject(position);
        ((TextView) holder.itemView).setText(titleOf(item));
        // Set again on each bind, so a reused row reports its current entry.
        holder.itemView.setOnClickListener(v -> onItemClick(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
