package adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drake.brv.BindingAdapter;
import com.velritec.pdf.R;
import com.velritec.pdf.data.bean.PictureBean;

import app.ui.adapter.AdapterBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Sets up a list's adapter (adapter, list view), by kind; 2: the picture pages of the picture
 * list, one picture per page, shown turned by its rotation.
 */
public final class ItemAdapter implements Function2<Object, Object, Object> {
    public final int kind;

    public ItemAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object adapter, Object recyclerView) {
        AdapterBuilder builder = (AdapterBuilder) adapter;
        // Every PictureBean row uses the picture page layout, whatever its position.
        builder.typeMap.put(Reflection.getOrCreateKotlinClass(PictureBean.class), (model, position) -> R.layout.item_picture_page);
        // Runs on every bind. The rotation is set each time, because rows are reused.
        builder.listHandler = holder -> {
            BindingAdapter.BindingViewHolder viewHolder = (BindingAdapter.BindingViewHolder) holder;
            PictureBean picture = (PictureBean) viewHolder.getItem();
            ImageView image = viewHolder.itemView.findViewById(R.id.picture_page_image);
            // The view turns, not the bitmap.
            image.setRotation(picture.getRotation());
            // into() cancels the view's previous load, so a reused row never shows an older
            // picture.
            Glide.with(image).load(picture.getEffectiveUri()).into(image);
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
