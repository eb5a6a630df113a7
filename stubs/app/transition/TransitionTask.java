// Stand-in for an AndroidX fragment transition internal: the running animator of a transition,
// cancelled when the transition is.
package app.transition;

import android.animation.Animator;

public final class TransitionTask {
    public final Animator animator;

    public TransitionTask(Animator animator) {
        this.animator = animator;
    }

    public void cancel() {
        animator.cancel();
    }
}
