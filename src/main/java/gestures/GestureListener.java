package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener of one owner; it claims every touch sequence so later events arrive.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object owner;

    public GestureListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false here would make GestureDetector ignore the rest of the gesture.
        return true;
    }
}
