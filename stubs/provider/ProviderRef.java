// Stand-in for a provider internal merged by R8: a named provider scope.
package provider;

public final class ProviderRef {
    public final String name;

    public ProviderRef(String name) {
        this.name = name;
    }
}
