package com.velritec.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.pdf.R;

/** Views of one row of the document list (layout item_doc). */
public final class ItemDocBinding {

    public final LinearLayout rootLayout;

    /**
     * This is the same LinearLayout as rootLayout under a second name.
     */
    public final LinearLayout itemDocRoot;

    public final ImageView previewView;

    /** The document type icon shown in place of the preview. */
    public final ImageView docFileIcon;

    /**
     * This is the same ImageView as docFileIcon under a second name.
     */
    public final ImageView iconView;

    public final ImageView thumbnailView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView footerView;

    private ItemDocBinding(LinearLayout root, ImageView previewView, ImageView docFileIcon, ImageView thumbnailView,
                           TextView titleView, TextView subtitleView, TextView footerView) {
        this.rootLayout = root;
        this.itemDocRoot = root;
        this.previewView = previewView;
        this.docFileIcon = docFileIcon;
        this.iconView = docFileIcon;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ItemDocBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added by hand, so bind always receives the row itself
        // and never the parent.
        View root = inflater.inflate(R.layout.item_doc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the row's views; throws naming the first one the layout lacks. */
    public static ItemDocBinding bind(View rootView) {
        // The order of the ids matches the constructor's parameters, and views[i] is passed in
        // that same order.
        int[] ids = {R.id.previewView, R.id.docFileIcon, R.id.thumbnailView, R.id.titleView, R.id.subtitleView, R.id.footerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The row layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemDocBinding((LinearLayout) rootView, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5]);
    }
}
