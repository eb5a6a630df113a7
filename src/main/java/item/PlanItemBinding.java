package item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velritec.pdf.R;

/** Views of one plan card of the paywall (layout item_plan). */
public final class PlanItemBinding {
    public final Object planRoot;
    public final Object titleView;
    public final Object periodView;
    public final Object priceView;
    public final Object priceDetailView;
    public final Object badgeView;

    public PlanItemBinding(FrameLayout planRoot, TextView titleView, TextView periodView, TextView priceView,
            TextView priceDetailView, TextView badgeView) {
        this.planRoot = planRoot;
        this.titleView = titleView;
        this.periodView = periodView;
        this.priceView = priceView;
        this.priceDetailView = priceDetailView;
        this.badgeView = badgeView;
    }

    public static PlanItemBinding bind(View rootView) {
        // The order of ids fixes the order of views: title, period, price, detail, badge, as the
        // constructor takes them.
        int[] ids = {R.id.plan_title, R.id.plan_period, R.id.plan_price, R.id.plan_price_detail, R.id.plan_badge};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // A found view that is not a TextView throws ClassCastException here.
            views[i] = (TextView) rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // Only the first missing view is named; the later ones are not looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself must be a FrameLayout, or the cast throws ClassCastException.
        return new PlanItemBinding((FrameLayout) rootView, views[0], views[1], views[2], views[3], views[4]);
    }
}
