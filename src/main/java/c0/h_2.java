package c0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Relocated CallbackToFutureAdapter.Completer: a sets the value, b the failure. */
public final class h_2 {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public h_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean a(Object value) {
        return this.completer.set(value);
    }

    public boolean b(Throwable th) {
        return this.completer.setException(th);
    }
}
