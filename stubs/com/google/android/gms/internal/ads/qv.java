// Stand-in for an ads SDK internal (R8-renamed): delivers request results on the given handler's
// thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class qv {
    public final Handler a;

    public qv(Handler handler) {
        this.a = handler;
    }
}
