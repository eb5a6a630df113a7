/*
 * Builds one user-function entry by inflating an icon-and-name layout into itself and setting both
 * from XML attributes in the constructor; the children are not kept, so the entry stays fixed
 * after construction.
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

public final class UserFunctionView extends LinearLayout {

    public UserFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_user_function, this, true);
        ImageView icon = view.findViewById(R.id.icon);
        TextView text = view.findViewById(R.id.text);

        // Index 0 is the icon resource and index 1 the name, in StyleAttrs.userFunction order; a
        // missing icon falls back to the default_icon color.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.userFunction);
        //noinspection ResourceType
        int funIcon = array.getResourceId(0,
                R.color.default_icon);
        CharSequence funName = array.getString(1);
        // Both values are copied out first, since the TypedArray must not be used after recycling.
        array.recycle();

        icon.setImageResource(funIcon);
        text.setText(funName);
    }
}
