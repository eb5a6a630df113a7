package androidx.lifecycle;

/** Relocated LifecycleOwner. */
public interface x_2 extends LifecycleOwner {

    /** Views a lifecycle owner as this type. */
    static x_2 of(LifecycleOwner owner) {
        if (owner instanceof x_2) {
            return (x_2) owner;
        }
        return owner::getLifecycle;
    }
}
