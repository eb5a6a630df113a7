package Q7;

/** Relocated kotlin.jvm.internal.Reflection. */
public final class q_2 {
    private q_2() {
    }

    public static kotlin.reflect.KClass b(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
