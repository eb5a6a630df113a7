/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Map;

/** Measurement client task: log an event, or reply with the user properties. */
public class e0_2 implements Runnable {
    private final k0_2 client;
    private final String first;
    private final String second;
    private final Bundle params;
    private final G_2 result;

    public e0_2(k0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.first = origin;
        this.second = name;
        this.params = params;
        this.result = null;
    }

    public e0_2(k0_2 client, String origin, String name, boolean includeInternal, G_2 result) {
        this.client = client;
        this.first = origin;
        this.second = name;
        this.params = null;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.result == null) {
            this.client.logEvent(this.first, this.second, this.params);
            return;
        }
        Bundle properties = new Bundle();
        synchronized (this.client.userProperties) {
            for (Map.Entry<String, Object> entry : this.client.userProperties.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    properties.putString(entry.getKey(), (String) value);
                } else if (value instanceof Long) {
                    properties.putLong(entry.getKey(), (Long) value);
                } else if (value instanceof Double) {
                    properties.putDouble(entry.getKey(), (Double) value);
                }
            }
        }
        this.result.a(properties);
    }
}
