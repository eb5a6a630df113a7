package app.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** A deferred step posted to a handler; kind picks the step. */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // 23: watches the fragment's view lifecycle once the view exists.
                // A fragment without a view is watched through its own lifecycle.
                Fragment fragment = (Fragment) this.first;
                LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
                owner.getLifecycle().addObserver((LifecycleObserver) this.second);
                return;
            }
        }
    }
}
