package androidx.recyclerview.widget;

/** Relocated PagerSnapHelper: snaps one page per fling. */
public class M_2 extends PagerSnapHelper {
}
