// Stand-in for a provider internal merged by R8: a provider that defers to its parent.
package provider;

public final class ChainedProvider extends ProviderNode {
    public ChainedProvider(Object parent) {
        super(parent);
    }
}
