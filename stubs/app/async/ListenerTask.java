// Stand-in for a Play services API descriptor (the API a client connects to, by name).
package app.async;

public final class ListenerTask {
    public final String name;

    public ListenerTask(String name) {
        this.name = name;
    }
}
