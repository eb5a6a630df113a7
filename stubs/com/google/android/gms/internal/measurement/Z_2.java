/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Measurement client task: kind 0 clears the conditional user properties with a name (and
 * origin), kind 1 replies with those of an origin (and name).
 */
public class Z_2 implements Runnable {
    private final k0_2 client;
    private final String first;
    private final String second;
    private final G_2 result;
    private final int kind;

    public Z_2(k0_2 client, String name, String origin, Bundle params, int kind) {
        this(client, name, origin, (G_2) null, kind);
    }

    public Z_2(k0_2 client, String first, String second, G_2 result, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.result = result;
        this.kind = kind;
    }

    private static boolean matches(Bundle property, String name, String origin) {
        return (name == null || name.equals(property.getString("name")))
                && (origin == null || origin.equals(property.getString("origin")));
    }

    @Override
    public void run() {
        synchronized (this.client.conditionalUserProperties) {
            if (this.kind == 0) {
                Iterator<Bundle> properties = this.client.conditionalUserProperties.iterator();
                while (properties.hasNext()) {
                    if (matches(properties.next(), this.first, this.second)) {
                        properties.remove();
                    }
                }
                return;
            }
            ArrayList<Bundle> found = new ArrayList<>();
            for (Bundle property : this.client.conditionalUserProperties) {
                if (matches(property, this.second, this.first)) {
                    found.add(new Bundle(property));
                }
            }
            this.result.a(G_2.of(found));
        }
    }
}
