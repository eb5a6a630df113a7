// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the config: flag values, per-package overrides read from metadata.
package core;

public final class MeasurementConfig {
    public String overrideKey = "measurement.sgtm.upload.override_package";
    public MetadataSource source;

    public boolean isRestricted() {
        return source != null && "true".equals(source.get("firebase_analytics_collection_deactivated"));
    }

    public boolean isEnabled(String packageName, Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public long getLong(String packageName, Flag flag) {
        String value = source != null ? source.get(flag.name) : null;
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return ((Long) flag.get(null)).longValue();
            }
        }
        return ((Long) flag.get(null)).longValue();
    }
}
