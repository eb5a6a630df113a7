// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: trigger URI registration.
package core;

public final class TriggerManager extends HubComponent {
    public PendingJob pendingJob;
    public long lastRegistration;

    public TriggerManager(Object host) {
        super(host);
    }
}
