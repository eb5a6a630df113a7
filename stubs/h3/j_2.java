// Stand-in for the ads SDK's internal launcher of ad clicks (C.c): opens the click target with
// the system. H returns 5 when an activity was started.
package h3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class j_2 {
    public static final j_2 C = new j_2();
    public final j_2 c = this;

    public final int H(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return 5;
    }

    public final void v(Context context, Intent intent, Object clickInfo, String clickString) {
        s(context, intent);
    }

    public final void s(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Asks for the page to open as a custom tab.
     */
    public final void J(Context context, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
    }
}
