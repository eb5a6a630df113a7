package app.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the picked-files list; the adapter fills in the views after inflating the row. */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public ImageView fileIcon;
    public ImageView deleteIcon;
    public TextView fileNameView;

    /**
     * The views start out null and are set by the adapter after inflating. Reading them before
     * that gives null.
     */
    public FileViewHolder(View itemView) {
        super(itemView);
    }
}
