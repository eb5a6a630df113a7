/*
 * Menu entry view that inflates its own layout, takes icon, label and a VIP flag from XML
 * attributes, and shows a VIP badge from that flag and the user's pro status. The badge state is
 * set once at construction; nothing here listens for pro status changes, so callers must call
 * updateVipVisibility again when it changes.
 */
package com.velritec.pdf.ui.widget;

import app.pdf.ProStatusHolder;

import style.StyleAttrs;

import com.velritec.pdf.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DocMenuItemView extends LinearLayout {

    public final ImageView icon;
    public final TextView text;
    public final boolean isVip;
    public final ImageView vip;

    public DocMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the inflated children are added to this view, so the lookups
        // below find them.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_doc_menu_item, this, true);
        icon = view.findViewById(R.id.icon);
        text = view.findViewById(R.id.text);
        vip = view.findViewById(R.id.vip);

        // Indices 0, 1 and 2 read positions in StyleAttrs.docMenuItem and feed icon, label and VIP
        // flag; a missing icon falls back to the default_icon color resource.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.docMenuItem);

        //noinspection ResourceType
        int iconResId = array.getResourceId(0, R.color.default_icon);
        CharSequence iconText = array.getString(1);
        isVip = array.getBoolean(2, false);
        // Every value is copied out first, since the array must not be read after recycling.
        array.recycle();

        icon.setImageResource(iconResId);
        text.setText(iconText);

        // Runs only after isVip is assigned, because the badge depends on it.
        updateVipVisibility();
    }

    // The VIP badge is shown only on VIP items for users without the pro status
    public final void updateVipVisibility() {
        if (isVip && !ProStatusHolder.isProUser()) {
            vip.setVisibility(VISIBLE);
        } else {
            vip.setVisibility(GONE);
        }
    }
}
