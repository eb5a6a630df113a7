package P7;

/** Relocated kotlin.jvm.functions.Function1; h = invoke. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
