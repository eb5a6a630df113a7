package n0;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** Context helpers (obfuscated name of the compat context helpers). */
public final class d_2 {

    /**
     * Static helpers only; the private constructor blocks instances.
     */
    private d_2() {
    }

    /** PERMISSION_GRANTED or PERMISSION_DENIED for the permission in this context. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** An executor that runs tasks on the context's main thread. */
    public static Executor c(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
