package androidx.lifecycle;

/** Relocated MutableLiveData: k = setValue, j = postValue. */
public class I_2 extends G_2 {

    public I_2() {
        super();
    }

    public I_2(Object value) {
        super(value);
    }

    /**
     * j may be called from any thread and delivers later; k must run on the main thread.
     */
    public void j(Object value) {
        postValue(value);
    }

    public void k(Object value) {
        setValue(value);
    }
}
