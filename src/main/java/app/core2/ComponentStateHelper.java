/*
 * Enables or disables one of this app's manifest components through PackageManager and logs the
 * outcome; any exception is caught and logged instead of thrown.
 */
package app.core2;

import android.content.ComponentName;
import android.content.Context;

import work.util.PathUtil;

public abstract class ComponentStateHelper {
    public static final String LOG_TAG = E1.m_2.n("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class cls, boolean z) {
        String str = z ? "enabled" : "disabled";
        try {
            // 1 and 2 are COMPONENT_ENABLED_STATE_ENABLED and DISABLED; flag 1 is DONT_KILL_APP,
            // so the change does not kill the app.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), z ? 1 : 2, 1);
            E1.m_2.h().d(LOG_TAG, cls.getName() + " " + (z ? "enabled" : "disabled"));
        } catch (Exception e) {
            E1.m_2.h().d(LOG_TAG, PathUtil.concatThree(cls.getName(), " could not be ", str), e);
        }
    }
}
