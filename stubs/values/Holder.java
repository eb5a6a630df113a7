// Stand-in for a Firebase components InstanceFactory holding one value.
package values;

public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
