/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

/**
 * Measurement client task: turn collection on or off, register an event listener proxy, or set a
 * conditional user property.
 */
public class Y_2 implements Runnable {
    private final k0_2 client;
    private final Boolean enabled;
    private final h0_2 listener;
    private final Bundle property;

    public Y_2(k0_2 client, Boolean enabled) {
        this(client, enabled, null, null);
    }

    public Y_2(k0_2 client, h0_2 listener) {
        this(client, null, listener, null);
    }

    public Y_2(k0_2 client, Bundle property, int kind) {
        this(client, null, null, property);
    }

    private Y_2(k0_2 client, Boolean enabled, h0_2 listener, Bundle property) {
        this.client = client;
        this.enabled = enabled;
        this.listener = listener;
        this.property = property;
    }

    @Override
    public void run() {
        if (this.enabled != null) {
            this.client.collectionEnabled = this.enabled;
        } else if (this.listener != null) {
            synchronized (this.client.c) {
                for (Object entry : this.client.c) {
                    if (((Pair) entry).second == this.listener) {
                        return;
                    }
                }
                this.client.c.add(new Pair(this.listener.X, this.listener));
            }
        } else if (this.property != null) {
            synchronized (this.client.conditionalUserProperties) {
                this.client.conditionalUserProperties.add(new Bundle(this.property));
            }
        }
    }
}
