package Q7;

/** Relocated kotlin.jvm.internal.Lambda: base of function objects, holding their arity. */
public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
