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

    /**
     * The root view is accepted but not kept.
     */
    public ActionsLayoutBinding(LinearLayout rootView, TextView titleView, TextView subtitleView,
                                TextView detailView, TextView actionView, View dividerView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionView = actionView;
        this.dividerView = dividerView;
    }

    /**
     * Fills the same fields, but dividerView comes right after subtitleView here instead of last.
     */
    public ActionsLayoutBinding(LinearLayout root, TextView titleView, TextView subtitleView, View dividerView, TextView detailView, TextView actionView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.detailView = detailView;
        this.actionView = actionView;
    }
}
