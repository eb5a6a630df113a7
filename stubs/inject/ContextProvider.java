// Stand-in for the datatransport application-context provider.
package inject;

public final class ContextProvider {
    public final Object context;

    public ContextProvider(Object context) {
        this.context = context;
    }
}
