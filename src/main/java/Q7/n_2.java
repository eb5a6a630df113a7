package Q7;

/** Relocated kotlin.jvm.internal.Ref.BooleanRef. */
public final class n_2 {
    public boolean X;
}
