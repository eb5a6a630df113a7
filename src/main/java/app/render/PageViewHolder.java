/*
 * Holds a page row's thumbnail and selection badge. It attaches a kind 1 ItemClickHandler once, at
 * creation, only when the adapter allows selection.
 */
package app.render;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.R;

public final class PageViewHolder extends RecyclerView.ViewHolder {
  public final ImageView thumbnail, selectionBadge;

  public PageViewHolder(@NonNull PdfPagesAdapter adapter, View view) {
    super(view);
    thumbnail = itemView.findViewById(R.id.imageView);
    selectionBadge = itemView.findViewById(R.id.ivSelected);
    if (adapter.selectionEnabled) {
      view.setOnClickListener(new ItemClickHandler(1, adapter, this));
    }
  }
}
