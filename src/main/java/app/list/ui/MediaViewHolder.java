/*
 * Holds two image views and a name text view for one row. The constructor only stores the item
 * view, so the fields stay null until whoever creates the holder assigns them.
 */
package app.list.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public ImageView primaryIcon;
    public ImageView secondaryIcon;
    public TextView nameText;

    public MediaViewHolder(View view) {
        super(view);
    }
}
