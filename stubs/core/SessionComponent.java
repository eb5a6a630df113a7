// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the session component.
package core;

public final class SessionComponent extends HubComponent {
    public SessionComponent(Object host) {
        super(host);
    }
}
