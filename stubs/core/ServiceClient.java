// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the client of the measurement service. No such service runs here, so calls wait in
// the queue until one connects.
package core;

import android.content.ComponentName;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class ServiceClient extends HubComponent {
    private boolean connected;
    private final List<Runnable> pending = new ArrayList<>();
    public final List<ServiceParcel> delivered = new ArrayList<>();

    public ServiceClient(Object host) {
        super(host);
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public ServiceParcel buildParcel(boolean background) {
        return new ServiceParcel(((MeasurementHub) host).context.getPackageName(), background, System.currentTimeMillis());
    }

    public void runWhenConnected(Runnable call) {
        synchronized (this) {
            if (!connected) {
                pending.add(call);
                return;
            }
        }
        call.run();
    }

    public synchronized void deliver(ServiceParcel parcel) {
        delivered.add(parcel);
    }

    public void onServiceConnected() {
        List<Runnable> calls;
        synchronized (this) {
            connected = true;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }

    public synchronized void onServiceDisconnected(ComponentName name) {
        connected = false;
        Log.v("FA", "Service disconnected: " + name.getClassName());
    }
}
