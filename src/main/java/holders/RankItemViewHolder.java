package holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a ranked list: its number, its title and the divider under it.
 */
public final class RankItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * These fields start null and must be assigned before the row is bound.
     */
    public TextView indexText;
    public TextView titleText;
    public View divider;

    public RankItemViewHolder(View view) {
        super(view);
    }
}
