package D;

import java.util.Set;

/**
 * Something backed by a capability set, with the set's reads available on it directly; key names
 * the pending result value.
 */
public interface ResultHandler {
    /**
     * Interface fields are static, so this one key is shared by every implementation and equals
     * any Key with the same id.
     */
    Key key = new Key("app.result.pending", Object.class);

    Capability getCapability();

    Set getAllKeys();

    void setCallback(A.MultiCallback visitor);

    Object getOrCreate(Key key, Request strength);

    Object getValue(Key key);

    Object getOrDefault(Key key, Object defaultValue);

    boolean containsKey(Key key);

    Set getKeySet(Key key);

    Request getRequest(Key key);
}
