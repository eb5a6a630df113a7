package androidx.lifecycle;

import android.os.SystemClock;

import com.priratra.enlibs.BillingDataSource;

import logging.Logger;

/** Product details of one SKU: observing them asks for fresh details once they are 4 hours old. */
public final class E_2 extends MutableLiveData {
    public final BillingDataSource source;

    public E_2(BillingDataSource source) {
        this.source = source;
    }

    @Override
    protected void onActive() {
        // 4 h = 14,400,000 ms. The time is reset before querying, so observers that become active
        // while the query runs don't query again.
        if (SystemClock.elapsedRealtime() - source.lastSkuDetailsTime > 4 * 60 * 60 * 1000L) {
            source.lastSkuDetailsTime = SystemClock.elapsedRealtime();
            Logger.log("Skus not fresh, requerying");
            source.querySkuDetails();
        }
    }
}
