package D;

import java.util.Collections;
import java.util.Set;

/**
 * The capability set that holds nothing.
 */
public final class ActionRegistry implements Capability {
    /**
     * The class holds no state, so one shared instance serves every use.
     */
    public static final ActionRegistry INSTANCE = new ActionRegistry();

    @Override
    public Set keys() {
        return Collections.emptySet();
    }

    @Override
    public void visit(A.MultiCallback visitor) {
    }

    /**
     * Reads without a default throw because no key is ever held; use the forms that take a
     * default.
     */
    @Override
    public Object get(Key key) {
        throw new IllegalArgumentException("Option does not exist: " + key);
    }

    @Override
    public Object get(Key key, Object defaultValue) {
        return defaultValue;
    }

    /**
     * Behaves like get(key, defaultValue), but it is not part of the Capability interface.
     */
    public Object getOrDefault(Key key, Object defaultValue) {
        return defaultValue;
    }

    @Override
    public Object get(Key key, Request strength) {
        throw new IllegalArgumentException("Option does not exist: " + key);
    }

    @Override
    public boolean contains(Key key) {
        return false;
    }

    @Override
    public Request strengthOf(Key key) {
        // No key is ever held, so there is no strength to report.
        throw new IllegalArgumentException("Option does not exist: " + key);
    }

    @Override
    public Set strengths(Key key) {
        return Collections.emptySet();
    }
}
