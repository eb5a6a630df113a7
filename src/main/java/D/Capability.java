package D;

import java.util.Set;

/**
 * A set of values by key, each held at one or more strengths (Request).
 */
public interface Capability {
    Set keys();

    void visit(A.MultiCallback visitor);

    /**
     * May throw for an absent key, as ActionRegistry does.
     */
    Object get(Key key);

    Object get(Key key, Object defaultValue);

    Object get(Key key, Request strength);

    boolean contains(Key key);

    Request strengthOf(Key key);

    Set strengths(Key key);
}
