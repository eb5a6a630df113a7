// Stand-in for a provider internal merged by R8: the scope check.
package provider;

public final class ProviderUtil {
    private ProviderUtil() {
    }

    public static void check(ProviderRef ref) {
        if (ref == null || ref.name == null) {
            throw new IllegalStateException("Provider scope is not set");
        }
    }
}
