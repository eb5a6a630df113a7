/*
 * Holds one text-mode row's index, title and divider views, which JsonListAdapter fills after
 * inflating item_rank_text.
 */
package app.list.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView indexText;
    public TextView titleText;
    public View divider;

    public TextViewHolder(View view) {
        super(view);
    }
}
