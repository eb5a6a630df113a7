// Stand-in for a CameraX internal (R8-renamed), kept small: ImmediateFuture; kind 1 holds a failure, any other kind a value.
package app.futures;

import app.resolver.Completer;

public final class ImmediateFuture extends Completer {
    public static final ImmediateFuture EMPTY = new ImmediateFuture(0, null);

    public ImmediateFuture(int kind, Object value) {
        if (kind == 1) {
            setException((Throwable) value);
        } else {
            set(value);
        }
    }
}
