package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** Executor that runs tasks on the context's main thread. */
public final class ContextExecutor {
    private ContextExecutor() {
    }

    public static Executor getMainExecutor(Context context) {
        // Tasks are posted to the main thread, even when called from it.
        return ContextCompat.getMainExecutor(context);
    }
}
