package androidx.lifecycle;

/** Relocated DefaultLifecycleObserver (e = onCreate), fed by lifecycle events. */
public interface f_2 extends LifecycleEventObserver {
    void e(x_2 owner);

    void onStart(x_2 owner);

    void onResume(x_2 owner);

    void onPause(x_2 owner);

    void onStop(x_2 owner);

    void onDestroy(x_2 owner);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        x_2 owner = x_2.of(source);
        switch (event) {
            case ON_CREATE:
                e(owner);
                break;
            case ON_START:
                onStart(owner);
                break;
            case ON_RESUME:
                onResume(owner);
                break;
            case ON_PAUSE:
                onPause(owner);
                break;
            case ON_STOP:
                onStop(owner);
                break;
            case ON_DESTROY:
                onDestroy(owner);
                break;
            default:
                break;
        }
    }
}
