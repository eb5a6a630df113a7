/*
 * A text view that re-picks its gravity after every layout pass: centred while the text fits on
 * one line, start-aligned once it wraps.
 */
package com.priratra.globallibs.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import widget.BaseTextView;

/**
 * @brief 文本内容自适应 TextView
 */
public class AutoAlignTextView extends BaseTextView {
    public AutoAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Read after super.onLayout so the count reflects the new layout; a count of 0 is centred
        // as well.
        int lineCount = getLineCount();
        if (lineCount <= 1) {
            setGravity(Gravity.CENTER);
        } else {
            setGravity(Gravity.START);
        }
    }
}
