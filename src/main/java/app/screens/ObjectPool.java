package app.screens;

import java.util.ArrayDeque;

/**
 * Keeps up to maxSize released objects for reuse.
 */
public final class ObjectPool {
    private final int maxSize;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object poll() {
        // Returns null when empty; the caller then makes a new object.
        return items.poll();
    }

    public synchronized void offer(Object item) {
        // Objects beyond maxSize are dropped, and ArrayDeque rejects null with
        // NullPointerException.
        if (items.size() < maxSize) {
            items.offer(item);
        }
    }
}
