// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: DoubleCheck, a provider that creates its value once.
package consent;

public final class Initializer implements ValueSource {
    private final ValueSource source;
    private volatile Object value;

    private Initializer(ValueSource source) {
        this.source = source;
    }

    public static Initializer of(ValueSource source) {
        return source instanceof Initializer ? (Initializer) source : new Initializer(source);
    }

    @Override
    public Object get() {
        Object result = value;
        // Null is recreated each call; DoubleCheck caches it.
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = source.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
