package app.state;

import java.util.HashMap;
import java.util.Map;

/**
 * State shared by all cameras of one provider: a bounded map of values by key.
 */
public final class SharedState {
    public final int capacity;
    private final Map<String, Object> values = new HashMap<>();

    public SharedState(int capacity) {
        this.capacity = capacity;
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, Object value) {
        // When full, only new keys are rejected; an existing key can still be replaced. A capacity
        // of 0 rejects every put.
        if (values.size() >= capacity && !values.containsKey(key)) {
            throw new IllegalStateException("Shared state is full: " + capacity);
        }
        values.put(key, value);
    }
}
