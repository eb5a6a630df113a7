package com.velritec.pdf.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture with a four-corner crop frame that the user drags into place. The corners are
 * kept in picture pixels, top-left, top-right, bottom-right, bottom-left.
 */
public class CropView extends AppCompatImageView {

    /** Told whenever the corners change. */
    public interface CropPointsListener {
        void onCropPointsChanged(Point[] points);
    }

    /**
     * The corners are in picture pixels, or null while no picture is set.
     */
    public Point[] cropPoints;

    private Bitmap bitmap;

    private boolean autoScanEnable = true;

    private CropPointsListener listener;

    /**
     * -1 means no corner is held.
     */
    private int dragIndex = -1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The touch radius is 24 dp and the drawn corners use half of it. At density 2 that is a 48 px
     * touch radius and 24 px circles.
     */
    private final float touchRadius;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        linePaint.setColor(0xFF1E88E5);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(0xFF1E88E5);
        // toView and the drag mapping go through getImageMatrix, which reflects this scale type.
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** True for four corners that make a convex frame. */
    public static boolean isValid(Point[] points) {
        if (points == null || points.length != 4) {
            return false;
        }
        for (Point p : points) {
            if (p == null) {
                return false;
            }
        }
        // Every turn along the frame must bend the same way. For the square
        // (0,0),(10,0),(10,10),(0,10) each cross product is 100, so it is valid. Swapping two
        // corners makes a bow-tie with mixed signs.
        long sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = points[i];
            Point b = points[(i + 1) % 4];
            Point c = points[(i + 2) % 4];
            // The products are computed in long, so large pixel coordinates cannot overflow int.
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            // A zero cross product means three corners lie on a line or two coincide. Each sign is
            // compared with the previous one, so all four must agree. Both windings pass.
            if (cross == 0 || (sign != 0 && Long.signum(cross) != Long.signum(sign))) {
                return false;
            }
            sign = cross;
        }
        return true;
    }

    public void setAutoScanEnable(boolean enable) {
        this.autoScanEnable = enable;
    }

    public void setCropPointsListener(CropPointsListener listener) {
        this.listener = listener;
    }

    /** Told the corners and, as fractions of the picture's width and height, their places. */
    public void setCropPointsListener(app.callbacks.ResultListener listener) {
        setCropPointsListener(points -> {
            // Without a picture the ratios are null. Without points, both arguments are null.
            java.util.ArrayList<com.velritec.pdf.data.bean.DoublePair> ratios = null;
            if (points != null && bitmap != null) {
                ratios = new java.util.ArrayList<>();
                for (Point p : points) {
                    // Each ratio is a fraction of the picture size. A corner at x 500 in a 1000 px
                    // wide picture gives 0.5.
                    ratios.add(new com.velritec.pdf.data.bean.DoublePair((double) p.x / bitmap.getWidth(), (double) p.y / bitmap.getHeight()));
                }
            }
            listener.onPointsChanged(points == null ? null : java.util.Arrays.asList(points), ratios);
        });
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Shows the picture; with auto scan on, the frame starts at the picture's edges. */
    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        // With auto scan off, a valid earlier frame is kept for the new picture.
        if (autoScanEnable || !isValid(cropPoints)) {
            // Not reported: the frame the caller sets next, or the user's drag, is what counts.
            applyCropPoints(null);
        }
    }

    /** Sets the corners; null or an invalid frame selects the whole picture. */
    public void setCropPoints(Point[] points) {
        applyCropPoints(points);
        if (listener != null) {
            listener.onCropPointsChanged(cropPoints);
        }
    }

    private void applyCropPoints(Point[] points) {
        if (isValid(points)) {
            cropPoints = points;
        } else if (bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // The frame is listed in corner order, with the right and bottom corners at the width
            // and height themselves.
            cropPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        } else {
            cropPoints = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropPoints == null) {
            return;
        }
        float[] pts = toView(cropPoints);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(pts[i * 2], pts[i * 2 + 1]);
        }
        path.close();
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], touchRadius / 2, pointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropPoints == null) {
            // Without a frame, touches get the default image view handling.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] pts = toView(cropPoints);
                dragIndex = -1;
                for (int i = 0; i < 4; i++) {
                    // The first corner within the touch radius is taken.
                    if (Math.hypot(pts[i * 2] - event.getX(), pts[i * 2 + 1] - event.getY()) <= touchRadius) {
                        dragIndex = i;
                        // A held corner keeps the gesture from a scrolling parent such as the crop list.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    }
                }
                // Returning false for a touch away from every corner means the rest of that
                // gesture is not delivered here.
                return dragIndex >= 0;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragIndex < 0) {
                    return false;
                }
                // The inverted image matrix maps a touch back to picture pixels. Padding is
                // subtracted first because toView adds it outside the matrix.
                Matrix inverse = new Matrix();
                getImageMatrix().invert(inverse);
                float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                inverse.mapPoints(p);
                // The move is made on a copy, so a rejected move leaves cropPoints unchanged.
                Point[] moved = cropPoints.clone();
                // The corner is clamped to 0 through the width and 0 through the height of the
                // picture.
                int x = Math.max(0, Math.min(bitmap.getWidth(), Math.round(p[0])));
                int y = Math.max(0, Math.min(bitmap.getHeight(), Math.round(p[1])));
                moved[dragIndex] = new Point(x, y);
                // A move that would break convexity is ignored. The corner stays at its last valid
                // place and the gesture stays consumed.
                if (isValid(moved)) {
                    setCropPoints(moved);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragIndex = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Returns x,y pairs in view pixels, in corner order, including padding.
     */
    private float[] toView(Point[] points) {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[i * 2] = points[i].x;
            pts[i * 2 + 1] = points[i].y;
        }
        getImageMatrix().mapPoints(pts);
        for (int i = 0; i < 4; i++) {
            pts[i * 2] += getPaddingLeft();
            pts[i * 2 + 1] += getPaddingTop();
        }
        return pts;
    }
}
