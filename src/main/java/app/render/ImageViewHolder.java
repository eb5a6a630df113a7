/*
 * Holds the thumbnail and selection-badge ImageViews for a mode 0 FileListAdapter row, looked up
 * once by id.
 */
package app.render;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
  public final ImageView thumbnail, selectionBadge;

  public ImageViewHolder(@NonNull View view) {
    super(view);
    thumbnail = view.findViewById(R.id.imageView);
    selectionBadge = view.findViewById(R.id.ivSelected);
  }
}
