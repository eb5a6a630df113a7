// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: zzbb, loads the consent form page; the load fails on timeout when no page answers.
package consent;

import android.os.Handler;
import android.os.Looper;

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
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // getAndSet(null): the timeout is told at most once, and never after another result.
            FormCallback callback = pendingCallback.getAndSet(null);
            if (callback != null) {
                callback.onError(new FormException(4, "Web view timed out.").asError());
            }
        }, TIMEOUT_MS);
    }
}
