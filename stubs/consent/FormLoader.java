// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: zzbb, loads the consent form page; the load fails on timeout when no page answers.
package consent;

import android.os.Handler;
import android.os.Looper;

import app.worker.DispatchRunnable;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
    private static final long TIMEOUT_MS = 10000L;
    public final AtomicReference<FormCallback> pendingCallback = new AtomicReference<>();
    public final FormOptions options;
    public Object successListener;

    public FormLoader(FormOptions options) {
        this.options = options;
    }

    public void load(Object success, app.ads.AdManager failure) {
        successListener = success;
        pendingCallback.set(failure::report);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(14, this), TIMEOUT_MS);
    }
}
