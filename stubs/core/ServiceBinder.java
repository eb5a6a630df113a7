// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the service connection of a client.
package core;

public final class ServiceBinder {
    public final ServiceClient client;

    public ServiceBinder(ServiceClient client) {
        this.client = client;
    }
}
