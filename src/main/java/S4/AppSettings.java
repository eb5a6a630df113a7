package S4;

public final class AppSettings {
    public final SettingsTask settingsTask;

    /**
     * Holds the settings loader.
     */
    public AppSettings(SettingsTask settingsTask) {
        this.settingsTask = settingsTask;
    }
}
