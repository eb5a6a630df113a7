// Stand-in for a Firebase measurement internal (R8-renamed): the session controller component.
package session;

public final class LogController extends core.HubComponent {
    public final Object owner;

    public LogController(Object owner) {
        super(owner);
        this.owner = owner;
    }
}
