/*
 * RecyclerView adapter whose modes all behave alike: it reports zero items and creates holders
 * from the item_placeholder layout.
 */
package listeners;

import com.velritec.pdf.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderAdapter extends RecyclerView.Adapter {
    public final int mode;

    public PlaceholderAdapter(int i) {
        this.mode = i;
    }

    @Override
    public final int getItemCount() {
        // Both branches return 0, so the list always shows as empty.
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0: {
                View view = holder.itemView;
                throw null;
            }
            default: {
                View view = holder.itemView;
                throw null;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                // The layout is inflated against the parent to get its layout params but is not
                // attached, since attachToRoot is false and RecyclerView adds the view itself.
                return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_placeholder, viewGroup, false));
            default:
                return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_placeholder, viewGroup, false));
        }
    }
}
