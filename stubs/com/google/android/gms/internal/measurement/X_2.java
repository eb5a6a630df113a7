/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** Measurement client task: set the user id, or (kind 1/2) begin/end an ad unit exposure. */
public class X_2 implements Runnable {
    private final k0_2 client;
    private final String value;
    private final int kind;

    public X_2(k0_2 client, String userId) {
        this(client, userId, 0);
    }

    public X_2(k0_2 client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                this.client.adUnitExposureStart.put(this.value, System.currentTimeMillis());
                break;
            case 2:
                Long start = this.client.adUnitExposureStart.remove(this.value);
                if (start != null) {
                    android.os.Bundle params = new android.os.Bundle();
                    params.putString("ad_unit_id", this.value);
                    params.putLong("exposure_time", System.currentTimeMillis() - start);
                    this.client.logEvent("app", "ad_exposure", params);
                }
                break;
            default:
                this.client.userId = this.value;
                break;
        }
    }
}
