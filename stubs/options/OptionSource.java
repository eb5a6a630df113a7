// Stand-in for a CameraX internal (R8-renamed): Config: options by key; register adds an observer of the whole config.
package options;

public interface OptionSource {
    void register(app.dispatch.MultiCallback callback);
}
