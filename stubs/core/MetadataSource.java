// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the app's manifest metadata the config reads.
package core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class MetadataSource {
    private final Bundle metadata;

    public MetadataSource(Context context) {
        Bundle found = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            found = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            found = null;
        }
        metadata = found != null ? found : new Bundle();
    }

    public String get(String key) {
        Object value = metadata.get(key);
        return value != null ? String.valueOf(value) : null;
    }
}
