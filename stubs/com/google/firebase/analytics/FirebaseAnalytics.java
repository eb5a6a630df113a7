/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): one measurement client
 * per process that keeps everything on the device and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.k0_2;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final k0_2 a;

    private FirebaseAnalytics(k0_2 client) {
        this.a = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    // The context goes unused, unlike in FirebaseAnalytics.
                    instance = new FirebaseAnalytics(new k0_2());
                }
            }
        }
        return instance;
    }
}
