// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: InstanceFactory, a provider of a fixed instance.
package consent;

public final class ContextHolder implements ValueSource {
    public final Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
