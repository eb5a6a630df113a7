package app.holder;

public class Holder {
    /**
     * Mutable, so a lambda can change a value it captured.
     */
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
