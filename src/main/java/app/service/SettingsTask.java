package app.service;

import android.content.Context;

/**
 * The crash reporting core: the app context, user metadata (custom keys), the logging switch
 * (view, may be null) and the listener that writes log messages (listeners.listener).
 */
public final class SettingsTask {
    public final Context context;
    /**
     * Created with the task, so userMetadata and listeners are never null.
     */
    public final UserMetadata userMetadata = new UserMetadata();
    public final Listeners listeners = new Listeners();
    /**
     * May stay null; ServiceSession then always stores metadata.
     */
    public ToggleableView view;

    public SettingsTask(Context context) {
        this.context = context;
    }

    public static final class UserMetadata {
        public Object customKeys;
    }

    public static final class Listeners {
        public Object listener;
    }
}
