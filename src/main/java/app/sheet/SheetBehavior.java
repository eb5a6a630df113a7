package app.sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A bottom sheet behavior whose window-inset settings are open fields: o/p/q pad bottom, left and
 * right by the insets, s/t/u set the left, right and top margins; w is the top inset, v the bottom
 * inset and m the gesture inset. O() hands the insets to the behavior and recomputes the peek
 * height.
 */
public class SheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;
    public int m;

    public SheetBehavior() {
        super();
        // Read after super, because the parent constructor has filled its private fields by then.
        readFlags();
    }

    public SheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        readFlags();
    }

    private void readFlags() {
        // Names must match the private fields of BottomSheetBehavior exactly.
        o = flag("paddingBottomSystemWindowInsets");
        p = flag("paddingLeftSystemWindowInsets");
        q = flag("paddingRightSystemWindowInsets");
        s = flag("marginLeftSystemWindowInsets");
        t = flag("marginRightSystemWindowInsets");
        u = flag("marginTopSystemWindowInsets");
    }

    /**
     * All three insets are written before the update, so the peek height is computed from them.
     */
    public void O() {
        try {
            set("insetTop", w);
            set("insetBottom", v);
            set("gestureInsetBottom", m);
            // Private in BottomSheetBehavior, so it is reached through reflection.
            Method update = BottomSheetBehavior.class.getDeclaredMethod("updatePeekHeight", boolean.class);
            update.setAccessible(true);
            update.invoke(this, false);
        } catch (ReflectiveOperationException e) {
            // Unlike flag, a failure here is thrown, not ignored.
            throw new IllegalStateException(e);
        }
    }

    private boolean flag(String name) {
        try {
            return field(name).getBoolean(this);
        } catch (ReflectiveOperationException e) {
            // A missing field reads as false instead of failing construction.
            return false;
        }
    }

    private void set(String name, int value) throws ReflectiveOperationException {
        field(name).setInt(this, value);
    }

    private static Field field(String name) throws NoSuchFieldException {
        // getDeclaredField searches only BottomSheetBehavior, not SheetBehavior or other classes.
        Field f = BottomSheetBehavior.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
