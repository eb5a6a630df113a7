/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms:play-services-ads). */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads config flags (read through i3.s_2); a binds them to the app. */
public final class Z7_2 {
    public static final V7_2 Id = new V7_2("ads:open_intent_with_attribution:enabled", Boolean.FALSE);
    public static final V7_2 Q4 = new V7_2("ads:open_gmsg:set_uri_data_and_type:enabled", Boolean.FALSE);
    public static final V7_2 R4 = new V7_2("ads:custom_tabs_opt_out:enabled", Boolean.FALSE);
    private static Context context;

    /** Binds the flags to the app; must run before flags are read. */
    public static void a(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
