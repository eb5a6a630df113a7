// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: device and package checks.
package core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class MeasurementUtils extends HubComponent {
    private final Context context;

    public MeasurementUtils(Object host, Context context) {
        super(host);
        this.context = context;
    }

    /** 1 when the device offers the ad services that trigger registration needs, else 0. */
    public long eligibility() {
        if (Build.VERSION.SDK_INT < 33) {
            return 0L;
        }
        try {
            context.getPackageManager().getPackageInfo("com.google.android.adservices.api", 0);
            return 1L;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** The installed Play services version in thousands, 0 when absent. */
    public int serviceVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return (int) (info.getLongVersionCode() / 1000L);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Whether the setting named by key lists this package. */
    public boolean matchesPackage(String packageName, String key) {
        String value = System.getProperty(key);
        return value != null && value.equals(packageName);
    }
}
