package app.platform;

import android.content.Context;

/**
 * One named app instance; its persisted files are keyed by name and package.
 */
public final class AppInstance {
    public final Context context;
    public final String name;
    private volatile boolean deleted;

    public AppInstance(Context context, String name) {
        // The application context is kept so that holding an instance never keeps an activity
        // alive.
        this.context = context.getApplicationContext();
        this.name = name;
    }

    public void delete() {
        deleted = true;
    }

    /**
     * After delete, every call throws; nothing resets deleted.
     */
    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("AppInstance was deleted");
        }
    }

    public String persistenceKey() {
        // For example, name "main" in package com.example gives "main+com.example".
        return name + "+" + context.getPackageName();
    }
}
