// Stand-in for an AndroidX/Material internal (R8-renamed): BottomSheetBehavior.StateSettlingTracker.
package common;

public final class SettlingTracker {
    public final Object behavior;
    public int targetState;
    public boolean runnablePosted;
    public final Runnable continueSettling;

    public SettlingTracker(Object behavior, Runnable continueSettling) {
        this.behavior = behavior;
        this.continueSettling = continueSettling;
    }

    public void continueSettlingToState(int state) {
        targetState = state;
        if (!runnablePosted) {
            runnablePosted = true;
            // Runs now; BottomSheetBehavior posts it instead.
            continueSettling.run();
        }
    }
}
