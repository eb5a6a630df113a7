package app.ui.handlers;

import android.net.Uri;

import adapter.BindingViewHolder;
import app.ui.adapter.AdapterBuilder;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.velritec.pdf.R;
import com.velritec.pdf.databinding.ItemBigImageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Adapter setup block, by kind. 3 (and any other value): the picture preview pager, one
 * full-size zoomable image per uri string.
 */
public final class RecyclerConfig implements Function2<Object, Object, Object> {
    public final int kind;

    public RecyclerConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object recyclerView) {
        AdapterBuilder builder = (AdapterBuilder) receiver;
        Q7.i.e("$this$setup", builder);
        Q7.i.e("it", recyclerView);
        switch (this.kind) {
            case 3:
            default:
                // Every String model maps to the big-image row layout, whatever its position.
                builder.typeMap.put(Reflection.getOrCreateKotlinClass(String.class), (model, position) -> R.layout.item_big_image);
                builder.setOnBind(holder -> {
                    bindBigImage((BindingViewHolder) holder);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
        }
    }

    /** Shows the row's uri string as a zoomable full-size image; the row binding is made once. */
    private static void bindBigImage(BindingViewHolder holder) {
        // A recycled holder keeps its binding, so the row's views are looked up only on its first
        // bind.
        if (!(holder.viewBinding instanceof ItemBigImageBinding)) {
            holder.viewBinding = ItemBigImageBinding.a(holder.itemView);
        }
        ItemBigImageBinding binding = (ItemBigImageBinding) holder.viewBinding;
        // The model must be a String uri; any other model type fails the cast here.
        binding.imageView.setImage(ImageSource.uri(Uri.parse((String) holder.model)));
    }
}
