package androidx.lifecycle;

/** Relocated ViewModel: c = getTag, a = setTagIfAbsent. */
public abstract class b0_2 extends ViewModel {

    public Object c(String key) {
        return getTag(key);
    }

    /**
     * If key already holds a value, that value is returned and the new one is dropped.
     */
    public Object a(String key, Object value) {
        return setTagIfAbsent(key, value);
    }
}
