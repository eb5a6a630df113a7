// Stand-in for a Google Play services internal (R8-renamed): the delayed reconnect of a service connection.
package holders;

import core.ServiceBinder;

public final class DelayedRunnable {
    public final ServiceBinder source;

    public DelayedRunnable(ServiceBinder source) {
        this.source = source;
    }
}
