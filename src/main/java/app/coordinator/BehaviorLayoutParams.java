package app.coordinator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Coordinator layout params whose behavior is readable as a field. */
public class BehaviorLayoutParams extends CoordinatorLayout.LayoutParams {
    /**
     * Public so callers can read the behavior last set through setBehavior.
     */
    public CoordinatorLayout.Behavior behavior;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }

    @Override
    public void setBehavior(CoordinatorLayout.Behavior newBehavior) {
        super.setBehavior(newBehavior);
        // Set after the super call, so the field holds the behavior last set here.
        this.behavior = newBehavior;
    }
}
