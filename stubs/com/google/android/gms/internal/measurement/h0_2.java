/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for the measurement event listener proxy: keeps the events it was told about. */
public class h0_2 {
    public final Object X;
    public final ArrayList<Bundle> Y = new ArrayList<>();

    public h0_2(Object listener) {
        this.X = listener;
    }

    void a(String origin, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        synchronized (this.Y) {
            this.Y.add(event);
        }
    }
}
