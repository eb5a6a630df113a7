package com.velritec.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velritec.pdf.R;

/**
 * Views of the list row layout item_pictrue.
 */
public final class ItemPictrueBinding {
    public final View root;
    public final android.widget.ImageView imageView;

    public ItemPictrueBinding(View root, android.widget.ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    /**
     * Binds a view inflated from item_pictrue. A missing image view throws at once, naming its
     * resource id, instead of failing on first use.
     */
    public static ItemPictrueBinding a(View view) {
        android.widget.ImageView found = view.findViewById(R.id.item_picture_image);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_picture_image)));
        }
        return new ItemPictrueBinding(view, found);
    }

    public static ItemPictrueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return a(inflater.inflate(R.layout.item_pictrue, parent, attach));
    }
}
