/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/**
 * Measurement client query: 0 app id (none without a configured project), 1 app instance id,
 * 2 a new event id, 3 current screen name, 4 current screen class.
 */
public class c0_2 implements Runnable {
    private final k0_2 client;
    private final G_2 result;
    private final int kind;

    public c0_2(k0_2 client, G_2 result, int kind) {
        this.client = client;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        switch (this.kind) {
            case 1:
                value = this.client.appInstanceId;
                break;
            case 2:
                value = System.nanoTime() ^ ((long) ++this.client.d << 32);
                break;
            case 3:
                value = this.client.screenName;
                break;
            case 4:
                value = this.client.screenClass;
                break;
            default:
                value = null;
                break;
        }
        this.result.a(G_2.of(value));
    }
}
