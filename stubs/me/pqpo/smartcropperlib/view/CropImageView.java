/*
 * Working replacement for SmartCropper's crop view (me.pqpo:smartcropper): shows a bitmap with a
 * four-corner selection (G0, in bitmap pixels: left-top, right-top, right-bottom, left-bottom)
 * that the user drags corner by corner. A new image starts selected as setAutoScanEnable says; m()
 * selects the whole image again; e() tells whether points make a usable (convex) selection.
 */
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public Point[] G0;
    private Bitmap bitmap;
    private int dragged = -1;
    private boolean autoScan = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        this.linePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(2 * density);
        this.cornerPaint.setColor(Color.WHITE);
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * On (the default): a new image starts with the frame around its content, the part that
     * differs from the corner colour. Off: around the whole image.
     */
    public void setAutoScanEnable(boolean enable) {
        this.autoScan = enable;
    }

    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        m();
        // Unlike the library, which finds the document's edges with its native scan, this takes
        // the bounding box of sampled pixels whose summed RGB difference from the top-left pixel
        // exceeds 60. A 4000 x 3000 image is sampled every 20 pixels. With no such box the
        // whole-image frame from m() stays.
        if (this.autoScan && bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int bg = bitmap.getPixel(0, 0);
            int step = Math.max(1, Math.max(w, h) / 200);
            int l = w, t = h, r = -1, b = -1;
            for (int y = 0; y < h; y += step) {
                for (int x = 0; x < w; x += step) {
                    int c = bitmap.getPixel(x, y);
                    if (Math.abs(Color.red(c) - Color.red(bg)) + Math.abs(Color.green(c) - Color.green(bg)) + Math.abs(Color.blue(c) - Color.blue(bg)) > 60) {
                        l = Math.min(l, x);
                        t = Math.min(t, y);
                        r = Math.max(r, x);
                        b = Math.max(b, y);
                    }
                }
            }
            if (r > l && b > t) {
                this.G0 = new Point[]{new Point(l, t), new Point(r, t), new Point(r, b), new Point(l, b)};
            }
        }
    }

    /** Selects the whole image. */
    public void m() {
        if (this.bitmap == null) {
            this.G0 = null;
        } else {
            int w = this.bitmap.getWidth();
            int h = this.bitmap.getHeight();
            this.G0 = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        }
        invalidate();
    }

    /** Whether the points are four corners of a convex quadrilateral. */
    public static boolean e(Point[] points) {
        if (points == null || points.length != 4) {
            return false;
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = points[i];
            Point b = points[(i + 1) % 4];
            Point c = points[(i + 2) % 4];
            if (a == null || b == null || c == null) {
                return false;
            }
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            int s = Long.signum(cross);
            if (s == 0 || (sign != 0 && s != sign)) {
                return false;
            }
            sign = s;
        }
        return true;
    }

    private float[] toView(Point point) {
        float[] xy = {point.x, point.y};
        getImageMatrix().mapPoints(xy);
        xy[0] += getPaddingLeft();
        xy[1] += getPaddingTop();
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.G0 == null) {
            return;
        }
        Path path = new Path();
        float radius = this.linePaint.getStrokeWidth() * 4;
        for (int i = 0; i < 4; i++) {
            float[] xy = toView(this.G0[i]);
            if (i == 0) {
                path.moveTo(xy[0], xy[1]);
            } else {
                path.lineTo(xy[0], xy[1]);
            }
            canvas.drawCircle(xy[0], xy[1], radius, this.cornerPaint);
            canvas.drawCircle(xy[0], xy[1], radius, this.linePaint);
        }
        path.close();
        canvas.drawPath(path, this.linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.G0 == null || this.bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float best = Float.MAX_VALUE;
                this.dragged = -1;
                for (int i = 0; i < 4; i++) {
                    float[] xy = toView(this.G0[i]);
                    float d = (float) Math.hypot(xy[0] - event.getX(), xy[1] - event.getY());
                    if (d < best) {
                        best = d;
                        this.dragged = i;
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (this.dragged < 0) {
                    return true;
                }
                Matrix inverse = new Matrix();
                if (getImageMatrix().invert(inverse)) {
                    float[] xy = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    inverse.mapPoints(xy);
                    int x = Math.max(0, Math.min(this.bitmap.getWidth(), Math.round(xy[0])));
                    int y = Math.max(0, Math.min(this.bitmap.getHeight(), Math.round(xy[1])));
                    this.G0[this.dragged] = new Point(x, y);
                    invalidate();
                }
                return true;
            }
            default:
                this.dragged = -1;
                return true;
        }
    }
}
