// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the measurement root that owns the components.
package core;

import android.content.Context;

import app.core.LogManager;
import app.core.LogTag;

public final class MeasurementHub {
    public final Context context;
    public final LogTag log = new LogTag("FA");
    public final LogManager scheduler;
    public final MeasurementPreferences preferences;
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementUtils utils;
    public final TriggerManager triggers;
    public final SessionTracker tracker;
    public final Clock clock = new Clock();
    public PendingJob uploadJob;
    private final ServiceClient serviceClient;

    public MeasurementHub(Context context, LogManager scheduler, Runnable upload) {
        this.context = context;
        this.scheduler = scheduler;
        this.preferences = new MeasurementPreferences(context);
        this.utils = new MeasurementUtils(this, context);
        this.triggers = new TriggerManager(this);
        this.tracker = new SessionTracker(this);
        this.serviceClient = new ServiceClient(this);
        this.uploadJob = new PendingJob(upload);
        config.source = new MetadataSource(context);
        utils.initialize();
        triggers.initialize();
        tracker.initialize();
        serviceClient.initialize();
    }

    public ServiceClient serviceClient() {
        ensureActive(serviceClient);
        return serviceClient;
    }

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static void ensureCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        ensureCreated(component);
    }

    public static void ensureReady(Object component) {
        ensureCreated(component);
    }

    public static void ensureActive(Object component) {
        ensureCreated(component);
        if (component instanceof HubComponent) {
            ((HubComponent) component).checkInitialized();
        }
    }
}
