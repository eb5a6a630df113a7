// Stand-in for an AndroidX/Material internal (R8-renamed): ViewDragHelper over the served class.
package drag;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }

    /** State 0 (idle) stops any drag or settle in progress. */
    public void setDragState(int state) {
        if (state == ViewDragHelper.STATE_IDLE && helper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            helper.abort();
        }
    }
}
