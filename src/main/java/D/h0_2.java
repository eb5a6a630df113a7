package D;

/** The answer of an asynchronous call: b the value, f an error value, v the failure; U starts the follow-up. */
public interface h0_2 {
    /**
     * Failures thrown as a Throwable go to v, not to f.
     */
    void b(Object value);

    void f(Object error);

    void v(Throwable th);

    void U();
}
