// Stand-in for a Play services Api descriptor (R8-renamed): the shared instance names the API a
// client talks to.
package listeners;

public final class ListenerTask {
    private static final ListenerTask INSTANCE = new ListenerTask("ClientTelemetry.API");
    public final String name;

    public ListenerTask(String name) {
        this.name = name;
    }

    public static ListenerTask getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return name;
    }
}
