// Stand-in for a CameraX internal (R8-renamed), kept small: CallbackToFutureAdapter.Resolver.
package app.resolver;

public interface FutureResolver {
    Object initializeAsync(Completer completer) throws Exception;
}
