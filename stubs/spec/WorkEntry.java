// Stand-in for a WorkManager internal (R8-renamed): WorkSpec: a stored work request.
package spec;

public final class WorkEntry {
    public final String id;
    public final String workerClassName;
    public final boolean requiresNetwork;

    public WorkEntry(String id, String workerClassName, boolean requiresNetwork) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.requiresNetwork = requiresNetwork;
    }
}
