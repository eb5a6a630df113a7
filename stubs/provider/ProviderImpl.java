// Stand-in for a provider internal merged by R8: a provider bound to its factory and scope.
package provider;

public final class ProviderImpl {
    public final ProviderFactory factory;
    public final ProviderRef scope;
    private Object value;

    public ProviderImpl(ProviderFactory factory, ProviderRef scope) {
        this.factory = factory;
        this.scope = scope;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.create();
        }
        return value;
    }
}
