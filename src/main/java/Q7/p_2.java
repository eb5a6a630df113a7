package Q7;

/** Relocated kotlin.jvm.internal.Ref.ObjectRef. */
public final class p_2 {
    public Object X;
}
