package app.runtime;

public class AppContext extends app.core.AppContext {
    /**
     * Protected: only subclasses create instances.
     */
    protected AppContext() {
    }
}
