/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Stand-in for the measurement result receiver: a task replies once, the caller waits for it. */
public class G_2 {
    private final CountDownLatch replied = new CountDownLatch(1);
    private volatile Bundle reply;

    /** Replies with the bundle (its value under "r"). */
    public void a(Bundle bundle) {
        this.reply = bundle;
        this.replied.countDown();
    }

    /** Waits up to the timeout for the reply; null when none came. */
    public Bundle Y(long timeoutMillis) {
        try {
            this.replied.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this.reply;
    }

    /** The reply's value under "r" when it has the given type, else null. */
    public static Object b0(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }

    static Bundle of(Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof String) {
            bundle.putString("r", (String) value);
        } else if (value instanceof Long) {
            bundle.putLong("r", (Long) value);
        } else if (value instanceof Integer) {
            bundle.putInt("r", (Integer) value);
        } else if (value instanceof java.util.ArrayList) {
            bundle.putParcelableArrayList("r", (java.util.ArrayList) value);
        }
        return bundle;
    }
}
