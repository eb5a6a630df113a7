// Stand-in for a provider internal merged by R8: a provider with its parent.
package provider;

public class ProviderNode {
    public final Object parent;

    public ProviderNode(Object parent) {
        this.parent = parent;
    }
}
