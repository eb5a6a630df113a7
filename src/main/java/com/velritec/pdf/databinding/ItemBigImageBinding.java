package com.velritec.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velritec.pdf.R;

/**
 * Views of the list row layout item_big_image.
 */
public final class ItemBigImageBinding {
    public final View root;
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView imageView;

    public ItemBigImageBinding(View root, com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    /**
     * Binds a view inflated from item_big_image. A missing image view throws at once, naming its
     * resource id, instead of failing later on first use.
     */
    public static ItemBigImageBinding a(View view) {
        com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView found = view.findViewById(R.id.item_big_image_view);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_big_image_view)));
        }
        return new ItemBigImageBinding(view, found);
    }

    public static ItemBigImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return a(inflater.inflate(R.layout.item_big_image, parent, attach));
    }
}
