/*
 * Single-label entry: inflates its layout into this ConstraintLayout and sets the text from the
 * first StyleAttrs.vipFunction attribute; no VIP or pro status is checked here.
 */
package com.velritec.pdf.ui.widget;

import style.StyleAttrs;

import com.velritec.pdf.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VipFunctionView extends ConstraintLayout {

    public VipFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_vip_function, this, true);
        TextView functionName = view.findViewById(R.id.text);

        TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.vipFunction);
        // Null when the attribute is absent, which setText shows as empty text.
        CharSequence functionNameStr = array.getString(0);
        array.recycle();

        functionName.setText(functionNameStr);
    }
}
