package androidx.lifecycle;

/** Relocated LifecycleOwner of a service. */
public interface A_2 extends LifecycleOwner {
}
