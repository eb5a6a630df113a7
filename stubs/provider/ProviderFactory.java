// Stand-in for a CameraX internal (R8-renamed): a factory of providers.
package provider;

public interface ProviderFactory {
    Object create();
}
