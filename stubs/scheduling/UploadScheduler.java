// Stand-in for a Firebase datatransport internal (R8-renamed): the WorkScheduler that plans upload attempts with backoff.
package scheduling;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import storage.EventStore;

public final class UploadScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UploadScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }

    public void schedule(Runnable upload, int attempt) {
        // Posts on the main looper, not through JobScheduler or AlarmManager.
        handler.postDelayed(upload, config.delayFor(attempt));
    }
}
