package inject;

public interface InstanceProvider {
    /**
     * The provider decides whether each call gives a new instance.
     */
    Object get();
}
