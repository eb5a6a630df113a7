/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Firebase Analytics measurement client: keeps the settings, user properties and
 * events on this device, in order on one worker thread, and sends nothing anywhere.
 */
public class k0_2 {
    /** The connection to a measurement service; this stand-in has none, so it stays null. */
    public interface Service {
        void registerOnMeasurementEventListener(h0_2 listener) throws android.os.RemoteException;
    }

    /** Registered event listeners, as (listener, proxy) pairs. */
    public final ArrayList c = new ArrayList();
    /** Counter mixed into generated event ids. */
    public int d;
    public Service f;

    final Map<String, Object> userProperties = new HashMap<>();
    final ArrayList<Bundle> conditionalUserProperties = new ArrayList<>();
    final ArrayList<Bundle> events = new ArrayList<>();
    final Map<String, Long> adUnitExposureStart = new HashMap<>();
    final String appInstanceId = UUID.randomUUID().toString();
    boolean collectionEnabled = true;
    String userId;
    String screenName;
    String screenClass;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "measurement");
        thread.setDaemon(true);
        return thread;
    });

    /** Queues a task on the client's thread. */
    public void a(Runnable task) {
        this.worker.execute(task);
    }

    /** Records an event when collection is on and tells the registered listeners' proxies. */
    void logEvent(String origin, String name, Bundle params) {
        if (!this.collectionEnabled) {
            return;
        }
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        event.putLong("timestamp", System.currentTimeMillis());
        synchronized (this.events) {
            this.events.add(event);
        }
        synchronized (this.c) {
            for (Object entry : this.c) {
                ((h0_2) ((Pair) entry).second).a(origin, name, params);
            }
        }
    }
}
