package support;

import android.util.Log;
import android.view.View;

public final class AppLog {
    private AppLog() {
    }

    public static void debug(Object tag, String message) {
        Log.d(tag != null ? String.valueOf(tag) : "App", String.valueOf(message));
    }

    public static void postToView(View view, Runnable action) {
        view.post(action);
    }
}
