package androidx.lifecycle;

/** Relocated LifecycleRegistry of an owner. */
public class z extends LifecycleRegistry {
    public z(LifecycleOwner owner) {
        super(owner);
    }
}
