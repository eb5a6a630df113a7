// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the event auditor component.
package core;

public final class EventAuditor extends HubComponent {
    public EventAuditor(Object host) {
        super(host);
    }
}
