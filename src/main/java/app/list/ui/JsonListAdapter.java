/*
 * Shows a JSON array of ranked entries in a RecyclerView, one row per element, each with a
 * one-based rank, a title and a divider. The viewType chosen at construction picks both the layout
 * and holder class in onCreateViewHolder and the branch in onBindViewHolder. The two switches must
 * stay in step, or the cast in binding fails. Each row reads the title and id fields of its
 * element and attaches an ItemClickListener carrying them, and getItemCount reads the length of
 * the externally assigned items array.
 */
package app.list.ui;

import com.velritec.pdf.R;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.ItemClickListener;

import holders.RankItemViewHolder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonListAdapter extends RecyclerView.Adapter {
    /**
     * Assigned from outside, and null counts as an empty list. After replacing it the caller must
     * notify the adapter, since nothing shown here does.
     */
    public JSONArray items;
    public Object payload;
    /**
     * Mode 0 selects the item_rank_text layout with TextViewHolder; any other value selects
     * item_rank with RankItemViewHolder.
     */
    public final int viewType;

    public JsonListAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the adapter's own mode, not the requested view type.
        switch (this.viewType) {
            default: {
                // The holder's view fields are looked up once here, so each later bind reuses them
                // without calling findViewById again.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
                RankItemViewHolder holder = new RankItemViewHolder(view);
                holder.indexText = view.findViewById(R.id.rank_index);
                holder.titleText = view.findViewById(R.id.rank_title);
                holder.divider = view.findViewById(R.id.rank_divider);
                return holder;
            }

            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_text, parent, false);
                TextViewHolder holder = new TextViewHolder(view);
                holder.indexText = view.findViewById(R.id.rank_index);
                holder.titleText = view.findViewById(R.id.rank_title);
                holder.divider = view.findViewById(R.id.rank_divider);
                return holder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            default: {
                RankItemViewHolder rankHolder = (RankItemViewHolder) holder;
                // optJSONObject yields null for a missing or non-object element. Such a row is
                // left untouched and keeps whatever a recycled holder last showed.
                JSONObject item = items.optJSONObject(position);
                if (item != null) {
                    final String itemTitle = item.optString("title");
                    final int itemId = item.optInt("id");
                    // The displayed rank is one-based, so position 0 shows 1.
                    rankHolder.indexText.setText(String.valueOf(position + 1));
                    // Positions 0 to 2 (ranks 1 to 3) get the first color. Every other row gets
                    // the second color, which has to be set explicitly because holders are
                    // recycled.
                    if (position < 3) {
                        rankHolder.indexText.setTextColor(Color.parseColor("#FFFF7509"));
                    } else {
                        rankHolder.indexText.setTextColor(Color.parseColor("#FF626672"));
                    }
                    // Only the final row hides its divider. With 5 items, position 4 hides it and
                    // positions 0 to 3 show it.
                    if (position == getItemCount() - 1) {
                        rankHolder.divider.setVisibility(View.GONE);
                    } else {
                        rankHolder.divider.setVisibility(View.VISIBLE);
                    }
                    rankHolder.titleText.setText(itemTitle);
                    // The last argument differs by mode: 2 here and 1 for text rows. It is passed
                    // along with this adapter, the title and the id.
                    rankHolder.itemView.setOnClickListener(new ItemClickListener(this, itemTitle, itemId, 2));
                }
                break;
            }

            case 0: {
                TextViewHolder textHolder = (TextViewHolder) holder;
                JSONObject item = items.optJSONObject(position);
                if (item != null) {
                    final String itemTitle = item.optString("title");
                    // optInt returns 0 when id is missing or not numeric, so such a row passes id
                    // 0 to its listener.
                    final int itemId = item.optInt("id");
                    textHolder.indexText.setText(String.valueOf(position + 1));
                    if (position < 3) {
                        textHolder.indexText.setTextColor(Color.parseColor("#FFFF7509"));
                    } else {
                        textHolder.indexText.setTextColor(Color.parseColor("#FF626672"));
                    }
                    if (position == getItemCount() - 1) {
                        textHolder.divider.setVisibility(View.GONE);
                    } else {
                        textHolder.divider.setVisibility(View.VISIBLE);
                    }
                    textHolder.titleText.setText(itemTitle);
                    textHolder.itemView.setOnClickListener(new ItemClickListener(this, itemTitle, itemId, 1));
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
            default:
                return items == null ? 0 : items.length();
        }
    }
}
