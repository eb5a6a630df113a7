// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the
// upload controller that owns the upload queue, takes batch responses and schedules the next run.
package app.core;

import core.EventAuditor;
import android.content.Context;

import core.HubComponent;
import core.MeasurementConfig;
import core.MeasurementStore;
import core.MetadataSource;
import core.NetworkState;
import core.QueueStore;
import core.ReceiverComponent;
import core.SessionComponent;
import core.UploadAlarm;
import core.UploadState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkCallback {
    public final Object owner;
    public final Context context;
    public final AtomicBoolean initialized = new AtomicBoolean();
    public MeasurementStore store;
    public QueueStore queueStore;
    public NetworkState networkState;
    public MetadataSource metadata;
    public UploadState uploadState;
    public EventAuditor auditor;
    public ReceiverComponent receiver;
    public SessionComponent sessions;
    public UploadAlarm alarm;
    public callback.ResultCallback resultCallback;
    public int expectedCount;
    public int initializedCount;
    public boolean uploading;
    private final HubComponent worker = new HubComponent(this);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final LogTag logTag = new LogTag("FA");
    private final MeasurementConfig config = new MeasurementConfig();
    private final Clock clock = new Clock();

    /** owner is the measurement service the controller belongs to. */
    public NetworkCallback(Context context, Object owner) {
        this.owner = owner;
        this.context = context.getApplicationContext();
        this.metadata = new MetadataSource(this.context);
        this.networkState = new NetworkState(owner, this.context);
        this.config.source = this.metadata;
    }

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public HubComponent scheduler() {
        return worker;
    }

    public HubComponent getWorker() {
        return worker;
    }

    public Clock clock() {
        return clock;
    }

    public MeasurementConfig config() {
        return config;
    }

    public LogTag log() {
        return logTag;
    }

    public LogTag getLogTag() {
        return logTag;
    }

    public void checkUploadState() {
        if (!initialized.get()) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /**
     * Queued batches are kept on this device (no upload endpoint here); a run records the time and
     * sends the queue of each app that has one through uploadPending.
     */
    public void runUpload() {
        checkUploadState();
        if (uploading) {
            return;
        }
        uploadState.lastUpload.set(clock().currentTimeMillis());
        String appId = context.getPackageName();
        if (queueStore != null && queueStore.hasMore(appId) && networkState.isConnected()) {
            uploadPending(appId);
        } else {
            scheduleNextUpload();
        }
    }

    public void uploadPending(String appId) {
        uploading = true;
        log().verbose.logValue("Uploading queued batches is off (no upload endpoint). appId", appId);
        uploading = false;
        finishUpload();
        scheduleNextUpload();
    }

    /** Deletes the sent batches on success, counts a retry on each otherwise. */
    public void onBatchResponse(boolean fromQueue, int status, IOException exception, byte[] body, String appId, ArrayList batchIds) {
        checkUploadState();
        boolean succeeded = exception == null && (status == 200 || status == 204);
        for (Object id : batchIds) {
            if (succeeded) {
                queueStore.deleteBatch((Long) id);
            } else {
                queueStore.markFailed((Long) id);
            }
        }
        if (resultCallback != null) {
            resultCallback.onResult(status);
        }
        uploading = false;
        finishUpload();
        scheduleNextUpload();
    }

    public void finishUpload() {
        log().verbose.log("Upload run finished");
    }

    /** Runs the next upload after the minimum upload latency. */
    public void scheduleNextUpload() {
        long delay = ((Long) core.Flags.UPLOAD_LATENCY.get(null)).longValue();
        timer.schedule(this::runUpload, delay, TimeUnit.MILLISECONDS);
    }
}
