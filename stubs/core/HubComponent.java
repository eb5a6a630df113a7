// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the base of its worker-thread components.
package core;

import android.os.Looper;

public class HubComponent {
    public final Object host;
    protected boolean initialized;

    public HubComponent(Object host) {
        this.host = host;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkOnWorker() {
        checkOnWorkerThread();
    }
}
