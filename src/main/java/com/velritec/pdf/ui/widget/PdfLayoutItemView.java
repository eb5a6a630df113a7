/*
 * Selectable layout-option tile: inflates an image plus a selection mark, sets both from XML
 * attributes, and lets callers swap the image or toggle the mark later. Selection is only the
 * mark's visibility; the tile keeps no selected state of its own to read back.
 */
package com.velritec.pdf.ui.widget;

import style.StyleAttrs;

import com.velritec.pdf.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PdfLayoutItemView extends ConstraintLayout {

    public final ImageView img;
    public final ImageView select;

    public PdfLayoutItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_pdf_layout_item, this, true);
        img = view.findViewById(R.id.img);
        select = view.findViewById(R.id.select);

        // Unlike the sibling views, index 1 feeds the image and index 0 the initial selection,
        // following the StyleAttrs.pdfLayoutItem order.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.pdfLayoutItem);

        //noinspection ResourceType
        int imgResId = array.getResourceId(1, R.color.default_icon);
        boolean isSelect = array.getBoolean(0, false);
        array.recycle();
        // Without an image attribute this shows the default_icon color resource.
        img.setImageResource(imgResId);
        // Reuses setSelect so the initial and later selection states follow one visibility rule.
        setSelect(isSelect);
    }

    public final void setImg(int resId) {
        img.setImageResource(resId);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden mark takes no space in the layout.
     */
    public final void setSelect(boolean select) {
        if (select) {
            this.select.setVisibility(VISIBLE);
        } else {
            this.select.setVisibility(GONE);
        }
    }

}
