/*
 * Holds the five views of an action row: title, subtitle, detail and action texts plus a divider.
 * Four of the texts are exposed a second time under alias fields.
 */
package app.ui.binding;

import app.viewbinding.Consumer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActionsLayoutBinding implements Consumer {
    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    public final TextView actionView;

    public final View dividerView;

    /** The same views under the names the consent prompt uses. */
    public final TextView cancel;

    public final TextView message;

    public final TextView startupPage;

    public final TextView title;

    /**
     * The root layout is not stored. Each alias points at the same object as its source: cancel at
     * the title view, message at the detail view, startupPage at the subtitle view and title at
     * the action view.
     */
    public ActionsLayoutBinding(LinearLayout rootView, TextView titleView, TextView subtitleView,
                                TextView detailView, TextView actionView, View dividerView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionView = actionView;
        this.dividerView = dividerView;
        this.cancel = titleView;
        this.message = detailView;
        this.startupPage = subtitleView;
        this.title = actionView;
    }

    /**
     * Same as the first constructor except that the divider comes fourth instead of sixth. Which
     * overload a call picks depends on where the plain View argument sits.
     */
    public ActionsLayoutBinding(LinearLayout root, TextView titleView, TextView subtitleView, View dividerView, TextView detailView, TextView actionView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.detailView = detailView;
        this.actionView = actionView;
        this.cancel = titleView;
        this.message = detailView;
        this.startupPage = subtitleView;
        this.title = actionView;
    }
}
