package app.holder;

public final class ValueHolder {
    /**
     * volatile makes a write visible to every thread that reads value.
     */
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
