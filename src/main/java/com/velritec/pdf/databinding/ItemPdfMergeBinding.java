package com.velritec.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velritec.pdf.R;

/**
 * Views of the list row layout item_pdf_merge.
 */
public final class ItemPdfMergeBinding {
    public final View root;
    public final android.widget.TextView textView;

    public ItemPdfMergeBinding(View root, android.widget.TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    /**
     * Binds a view inflated from item_pdf_merge. A missing name view throws at once, naming its
     * resource id, instead of failing on first use.
     */
    public static ItemPdfMergeBinding a(View view) {
        android.widget.TextView found = view.findViewById(R.id.item_merge_name);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_merge_name)));
        }
        return new ItemPdfMergeBinding(view, found);
    }

    public static ItemPdfMergeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return a(inflater.inflate(R.layout.item_pdf_merge, parent, attach));
    }
}
