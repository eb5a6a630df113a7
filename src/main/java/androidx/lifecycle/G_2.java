package androidx.lifecycle;

/**
 * Relocated LiveData (as a mediator, so mapped values can follow a source):
 * d = getValue, e = observe, f = observeForever, i = removeObserver.
 */
public class G_2 extends MediatorLiveData<Object> {

    public G_2() {
        super();
    }

    /**
     * The no-argument constructor leaves no value, so d() returns null until one is set.
     */
    public G_2(Object value) {
        super(value);
    }

    public Object d() {
        return getValue();
    }

    /**
     * The observer is removed when the owner's lifecycle is destroyed.
     */
    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public void f(Observer observer) {
        observeForever(observer);
    }

    public void i(Observer observer) {
        removeObserver(observer);
    }
}
