package app.service;

import java.util.concurrent.Executor;

/**
 * A crash reporting session: its worker executor and the core it logs through.
 */
public final class ServiceSession {
    public final Executors executors;
    public final SettingsTask settingsTask;

    public ServiceSession(Executor worker, SettingsTask settingsTask) {
        // The executor is wrapped once, at construction.
        this.executors = new Executors(worker);
        this.settingsTask = settingsTask;
    }

    /**
     * Keeps the given state with the session's user metadata (custom keys), unless logging is
     * switched off while a crash is handled.
     */
    public void handle(app.ui.binding.DocBinding data) {
        ToggleableView view = settingsTask.view;
        // A null view counts as logging on. The keys object is replaced whole, not merged.
        if (view == null || !view.disabled.get()) {
            settingsTask.userMetadata.customKeys = data;
        }
    }

    public static final class Executors {
        public final Executor worker;

        public Executors(Executor worker) {
            this.worker = worker;
        }
    }
}
