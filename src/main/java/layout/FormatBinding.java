package layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import item.PlanItemBinding;

/** View binding of the paywall (kind 2): the back button, both plan cards and the buy button. */
public final class FormatBinding {
    public final int kind;
    /**
     * The fields are typed Object, so readers must cast back to the constructor's types.
     */
    public final Object root;
    public final Object backButton;
    public final Object monthlyPlan;
    public final Object infoView;
    public final Object yearlyPlan;

    public FormatBinding(LinearLayout root, ImageView backButton, PlanItemBinding monthlyPlan, TextView infoView,
            PlanItemBinding yearlyPlan, int kind) {
        // kind only tags this binding; the constructor does not check it.
        this.kind = kind;
        this.root = root;
        this.backButton = backButton;
        this.monthlyPlan = monthlyPlan;
        this.infoView = infoView;
        this.yearlyPlan = yearlyPlan;
    }
}
