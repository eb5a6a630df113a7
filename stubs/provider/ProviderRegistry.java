// Stand-in for a provider internal merged by R8: the default provider scope.
package provider;

public final class ProviderRegistry {
    public static final ProviderRef DEFAULT = new ProviderRef("default");

    private ProviderRegistry() {
    }
}
