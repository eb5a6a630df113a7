package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.w0_2;

public class PictureViewHolder extends w0_2 {
    public PictureViewHolder(View itemView) {
        super(itemView);
    }
}
