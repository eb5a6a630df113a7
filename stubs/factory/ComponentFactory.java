// Stand-in for a Firebase component factory (Firebase internals are not rebuilt): makes the
// component bound to one Firebase app.
package factory;

import appcore.AppHandle;

public final class ComponentFactory {
    public static final ComponentFactory INSTANCE = new ComponentFactory(null);
    public final AppHandle app;

    private ComponentFactory(AppHandle app) {
        this.app = app;
    }

    public static ComponentFactory create(AppHandle app) {
        return new ComponentFactory(app);
    }
}
