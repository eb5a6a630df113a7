// Stand-in for a Google Play services internal (R8-renamed); no network: the telemetry logging client. With no Play services here, logged batches are kept in
// memory and the task completes at once.
package telemetryclient;

import android.content.Context;

import listeners.ListenerTask;
import settings.ClientSettings;
import taskapi.PendingTask;
import telemetry.ApiOptions;
import telemetry.CallBatch;

import java.util.ArrayList;
import java.util.List;

public final class TelemetryClient {
    public static final ListenerTask DEFAULT_API = ListenerTask.getInstance();
    public final Context context;
    public final Object activity;
    public final ListenerTask api;
    public final ApiOptions options;
    public final ClientSettings settings;
    public final List<CallBatch> logged = new ArrayList<>();

    public TelemetryClient(Context context, Object activity, ListenerTask api, ApiOptions options, ClientSettings settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public PendingTask log(CallBatch batch) {
        PendingTask task = new PendingTask();
        synchronized (logged) {
            logged.add(batch);
        }
        task.setResult(null);
        return task;
    }
}
