package app.cards;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A card view with its content padding (p0) and shadow padding (o0) open; a() sets the view's
 * total padding through the card's own delegate.
 */
public class ContentCardView extends CardView {
    public final Rect p0;
    public final Rect o0;

    public ContentCardView(Context context) {
        this(context, null);
    }

    public ContentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CardView's private fields are read by name; if one is missing, construction throws
        // IllegalStateException. The rects are the card's own objects, so they track later
        // changes.
        p0 = (Rect) read("mContentPadding");
        o0 = (Rect) read("mShadowBounds");
    }

    /** Gives card the total padding: each side is content padding plus shadow padding. */
    public static void a(ContentCardView card, int left, int top, int right, int bottom) {
        Rect content = card.p0;
        try {
            Object delegate = read(card, "mCardViewDelegate");
            Method setShadowPadding = delegate.getClass().getMethod("setShadowPadding", int.class, int.class, int.class, int.class);
            // Lets the call go through even when the delegate's class itself is not accessible.
            setShadowPadding.setAccessible(true);
            // Shadow padding is the total minus the content padding; for example, left 20 with
            // content left 8 gives 12.
            setShadowPadding.invoke(delegate, left - content.left, top - content.top, right - content.right, bottom - content.bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object read(String name) {
        try {
            return read(this, name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(CardView card, String name) throws ReflectiveOperationException {
        Field f = CardView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(card);
    }
}
