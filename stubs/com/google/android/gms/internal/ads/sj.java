// Stand-in for an ads SDK internal (R8-renamed): a listener with the executor it is called on; two
// pairs are equal when they hold the same listener and executor.
package com.google.android.gms.internal.ads;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class sj {
    public final Object a;
    public final Executor b;

    public sj(Object listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof sj)) {
            return false;
        }
        sj pair = (sj) other;
        return Objects.equals(this.a, pair.a) && Objects.equals(this.b, pair.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.a, this.b);
    }
}
