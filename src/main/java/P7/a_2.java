package P7;

/** Relocated kotlin.jvm.functions.Function0; a = invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
