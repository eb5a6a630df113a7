package T3;

import android.app.Application;

/**
 * Initialization bound to the application.
 */
public final class ApplicationInitializer {
    /**
     * The application is fixed for the initializer's lifetime.
     */
    public final Application application;

    public ApplicationInitializer(Application application) {
        this.application = application;
    }
}
