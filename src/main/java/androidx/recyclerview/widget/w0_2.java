package androidx.recyclerview.widget;

import android.view.View;

/** Relocated RecyclerView.ViewHolder: base of the app's item holders. */
public abstract class w0_2 extends RecyclerView.ViewHolder {
    public w0_2(View itemView) {
        super(itemView);
    }
}
