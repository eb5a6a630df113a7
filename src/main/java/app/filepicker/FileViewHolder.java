/*
 * Keeps the row view and gives it full-width, wrap-content layout params, which a row inflated
 * without a parent would otherwise lack.
 */
package app.filepicker;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;

    public FileViewHolder(View view) {
        super(view);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        this.rowView = view;
    }
}
