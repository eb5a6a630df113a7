// Stand-in for a Google UMP consent SDK internal (R8-renamed): the success listener of a form
// load; kind 26 shows the loaded form and reports its dismissal.
package task;

import listener.DismissListener;

public final class ListenerTask {
    public final int kind;
    public final Object activity;
    public final DismissListener dismissListener;

    public ListenerTask(int kind, Object activity, DismissListener dismissListener) {
        this.kind = kind;
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    /** No form page can be shown without the consent server; the form counts as dismissed. */
    public void onFormLoaded(Object form) {
        dismissListener.onDismissed(null);
    }
}
