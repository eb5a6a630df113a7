package androidx.lifecycle;

/** Relocated Lifecycle.Event: X = the event. */
public final class o_2 {
    public final Lifecycle.Event X;

    public o_2(Lifecycle.Event event) {
        this.X = event;
    }
}
