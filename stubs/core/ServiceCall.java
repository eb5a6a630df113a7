// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: a parcel send run once the service is connected.
package core;

public final class ServiceCall implements Runnable {
    public final ServiceClient client;
    public final ServiceParcel parcel;
    public final int kind;

    public ServiceCall(ServiceClient client, ServiceParcel parcel, int kind) {
        this.client = client;
        this.parcel = parcel;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.deliver(parcel);
    }
}
