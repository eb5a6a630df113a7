/*
 * Draws a scan-line bitmap that sweeps down the view in a loop. A ValueAnimator runs 0 to 1 over
 * three seconds, restarting forever, and each frame turns that fraction into lineY and redraws; it
 * runs only while the view is attached to a window. onSizeChanged rescales the decoded bar to the
 * view, and onDraw paints it at the left edge at lineY.
 */
package com.velritec.pdf.ui.widget;

import com.velritec.pdf.R;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class ScanLineView extends View {
    public final Paint paint;
    public Bitmap bitmap;
    private final Bitmap source;
    public final ValueAnimator animator;
    public float lineY;

    public ScanLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Decoded once and kept unscaled; bitmap is this same object until the first size change.
        source = BitmapFactory.decodeResource(getResources(), R.drawable.scan_line_bar);
        bitmap = source;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // With view height 500 and bar height 40, fraction 0 gives -40, just above the top,
            // and 1 gives 1000; the bar passes the bottom at about fraction 0.52, so the rest of
            // each cycle draws nothing visible.
            lineY = -bitmap.getHeight() + (2 * getHeight() + bitmap.getHeight()) * (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with cancel on detach, so the endless animator stops invalidating a view no
        // longer in a window.
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, lineY, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An empty size would otherwise shrink the bar to a 1-pixel bitmap through the Math.max
        // guards below.
        if (w <= 0 || h <= 0) {
            return;
        }
        // Example: a 1080x300 view and a 540x20 bar; view ratio 3.6 is below 27, so scale is
        // 1080/540 = 2, giving a 1080x40 bar.
        int srcW = source.getWidth();
        int srcH = source.getHeight();
        // Scale by height when the view is relatively wider than the bitmap, else by width
        float scale = (float) w / h > (float) srcW / srcH ? (float) h / srcH : (float) w / srcW;
        // Each size change rescales the decoded original, not the current bitmap, so repeated
        // changes do not compound the resampling.
        bitmap = Bitmap.createScaledBitmap(source, Math.max(1, (int) (scale * srcW)), Math.max(1, (int) (scale * srcH)), true);
    }
}
