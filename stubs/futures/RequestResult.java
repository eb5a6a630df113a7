// Stand-in for a CameraX internal (R8-renamed): the completer a ListFuture resolver receives.
package futures;

public final class RequestResult {
    public Object value;
    public Throwable failure;

    /**
     * Always true and overwrites; Completer gives false once completed.
     */
    public boolean set(Object newValue) {
        value = newValue;
        return true;
    }

    public boolean setException(Throwable t) {
        failure = t;
        return true;
    }
}
