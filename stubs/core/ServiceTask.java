// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the task that hands a (re)connection to the client on the worker.
package core;

public final class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ServiceTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.onServiceConnected();
    }
}
