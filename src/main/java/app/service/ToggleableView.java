package app.service;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Marks whether crash logging is switched off while a crash is being handled.
 */
public final class ToggleableView {
    /**
     * Atomic, so a switch set on a crash thread is seen by other threads without locking.
     */
    public final AtomicBoolean disabled = new AtomicBoolean(false);
}
