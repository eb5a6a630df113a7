// Stand-in for a CameraX internal (R8-renamed): ExtendableBuilder.
package lifecycle;

import options.MutableOptionSource;

public interface LifecycleCallback {
    MutableOptionSource getMutableConfig();
}
