// Stand-in for a holder of a pending callback (R8-renamed).
package holders;

public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
