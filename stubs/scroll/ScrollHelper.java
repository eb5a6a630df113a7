// Stand-in for an AndroidX internal (R8-renamed): ListViewAutoScrollHelper, which scrolls a
// list while a touch rests near its edge.
package scroll;

import android.view.View;
import android.widget.ListView;

public final class ScrollHelper {
    public final ListView listView;
    public final View targetView;
    public final ScrollRamp scroller = new ScrollRamp(500, 500);
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ScrollHelper(ListView listView) {
        this.listView = listView;
        this.targetView = listView;
    }

    /** Whether the list can still move in the current scroll direction. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocityY);
        return direction != 0 && listView.canScrollList(direction);
    }
}
