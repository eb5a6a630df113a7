package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one picture row's view; adds nothing to the base holder.
 */
public class PictureViewHolder extends RecyclerView.ViewHolder {
    public PictureViewHolder(View itemView) {
        super(itemView);
    }
}
