/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** Measurement client task: replies with how many user properties an origin may set. */
public class a0_2 implements Runnable {
    /** The measurement SDK's limit on user properties. */
    static final int MAX_USER_PROPERTIES = 25;

    private final k0_2 client;
    private final String origin;
    private final G_2 result;

    public a0_2(k0_2 client, String origin, G_2 result) {
        this.client = client;
        this.origin = origin;
        this.result = result;
    }

    @Override
    public void run() {
        this.result.a(G_2.of(MAX_USER_PROPERTIES));
    }
}
