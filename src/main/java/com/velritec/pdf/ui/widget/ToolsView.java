/*
 * Tool entry view that inflates an icon-and-label layout into itself and fills both once from XML
 * attributes. Neither child is kept in a field, so this class offers no way to change them later.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ToolsView extends LinearLayout {

    public ToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.view_tools, this, true);
        ImageView icon = view.findViewById(R.id.icon);
        TextView text = view.findViewById(R.id.text);

        // Index 0 supplies the icon, falling back to the default_icon color, and index 1 the
        // label; a missing label yields null, which setText shows as empty.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.tools);

        //noinspection ResourceType
        int resId = array.getResourceId(0, R.color.default_icon);
        CharSequence str = array.getString(1);
        array.recycle();

        icon.setImageResource(resId);
        text.setText(str);
    }
}
