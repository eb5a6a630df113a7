package G;

/** Relocated camera Observable.Observer: g receives a new value, onError a failure. */
public interface c_2 {
    void g(Object value);

    void onError(Throwable th);
}
