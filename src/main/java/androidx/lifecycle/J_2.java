package androidx.lifecycle;

/** Relocated Observer: b = onChanged. */
public interface J_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
