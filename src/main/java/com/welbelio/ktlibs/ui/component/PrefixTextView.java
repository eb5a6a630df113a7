/*
 * A text view that puts a prefix in front of its inflated text, using "*" unless styled attribute
 * 0 supplies one. The prefix is applied once, when inflation finishes.
 */
package com.welbelio.ktlibs.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.widget.CompatTextView;

import app.res.StyleableAttrs;

public final class PrefixTextView extends CompatTextView {

    public String prefix;

    public PrefixTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        String defaultPrefix = "*";
        prefix = "*";
        // With no attribute set, or when attribute 0 is absent, the prefix stays "*". The
        // TypedArray is recycled in finally even if reading it throws.
        if (attributeSet != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.styleables, 0, 0);
            try {
                String string = typedArray.getString(0);
                if (string != null) {
                    defaultPrefix = string;
                }
                prefix = defaultPrefix;
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        CharSequence currentText = getText();
        // This runs after XML inflation, so the layout text gets the prefix, and empty text
        // becomes just the prefix. Text set later is not changed here.
        setText(prefix + currentText);
    }
}
