// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the broadcast receiver component.
package core;

public final class ReceiverComponent extends HubComponent {
    public final int kind;

    public ReceiverComponent(Object host, int kind) {
        super(host);
        this.kind = kind;
    }
}
