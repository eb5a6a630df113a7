/*
 * Routes callbacks from many unrelated call sites through one class: each instance carries an int
 * kind plus a target and an argument object, and every callback method casts those two objects to
 * the types its call site supplies. Methods that serve several sites switch on kind to pick a
 * branch, and any kind value not listed falls through to the default branch. The three fields are
 * final and set once in a constructor, but most branches change state on the target objects they
 * reach, for example clearing a file chooser callback or reconfiguring a renderer. Many branches
 * complete an externally supplied Completer, or return a future or label, instead of returning a
 * computed value. Pairing a kind with objects of the wrong types fails with ClassCastException at
 * the first cast.
 */
package app.dispatch;

import app.worker.AppConfig;
import app.worker.ConfirmCallback;

import app.actions.ActionListener;

import app.adapters.FutureAdapter;

import app.billingapi.BillingResult;
import app.billingapi.PurchasesResponseListener;

import app.bridge.CompletionBridge;

import app.callbacks.CompletionCallback;
import app.callbacks.ResultCallback;
import app.callbacks.ResultListener;

import app.camera.CameraInitializer;
import app.camera.FrameInfo;
import app.camera.FrameInfoListener;
import app.camera.ImageReaderWrapper;
import app.camera.InitTask;
import app.camera.RenderConfig;
import app.camera.SessionOutput;
import app.camera.SurfaceRequest;

import app.cancel.OnCancelListener;

import app.capture.PipelineHolder;

import app.checks.Checks;

import app.components.ComponentContainer;

import app.concurrent.ListenableFuture;

import app.editor.EditorActivity;

import app.errors.DropReason;

import app.eventbuilder.EventBuilder;

import app.events.Event;
import app.events.EventListener;

import app.eventstore.DatabaseFunction;
import app.eventstore.EventStore;
import app.eventstore.Metadata;
import app.eventstore.PersistedEvent;
import app.eventstore.StoreConfig;

import app.executors.DirectExecutor;
import app.executors.HandlerExecutor;

import app.files.FilePicker;
import app.files.FileTypes;

import app.futures.AsyncFunction;
import app.futures.CallbackListener;
import app.futures.FutureChain;
import app.futures.Futures;
import app.futures.ImmediateFuture;
import app.futures.TimeoutResolver;

import app.gallery.PictureAdapter;
import app.gallery.PictureViewHolder;

import app.gl.GlPipeline;

import app.graphics.InputFormat;
import app.graphics.ThreadUtils;

import app.handlers.LauncherCallback;

import app.imaging.CaptureConfig;
import app.imaging.DeferrableSurface;
import app.imaging.ImageSource;
import app.imaging.ImageSourceListener;
import app.imaging.SurfaceClosedException;

import app.lifecycle.CameraProviderHolder;

import app.log.Logger;

import app.logging.DebugLog;

import app.media.MediaUtils;

import app.pipeline.CaptureBundle;

import app.preview.TextureViewImpl;

import app.priority.Priority;

import app.registry.Component;
import app.registry.ComponentFactory;

import app.render.CaptureResolver;
import app.render.GlProcessor;
import app.render.GlRenderer;
import app.render.SurfaceResultListener;

import app.resolver.Completer;
import app.resolver.FutureResolver;
import app.resolver.WaitCondition;

import app.runtime.AppContext;

import app.scan.ScanActivity;

import app.ads.AppOpenAdManager;
import app.services.BillingManager;

import app.session.CaptureSession;
import app.session.CaptureSessionBase;
import app.session.ScreenFlashHandler;
import app.session.StringHelper;

import app.shared.CaptureNode;
import compress.CompressOptions;

import app.stats.Reporter;

import app.status.ErrorType;

import app.store.ExecutorTask;

import app.sync.CriticalSection;

import app.tasks.TaskRunnable;

import app.transition.TransitionTask;

import app.transport.TransportContext;
import app.transport.TransportEvent;

import app.upload.SimpleCallback;
import app.upload.Uploader;

import app.library.LibraryVersion;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;
import android.webkit.ValueCallback;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.firebase.FirebaseCommonRegistrar;
import com.velritec.pdf.App;
import com.velritec.pdf.data.bean.PictureBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Callback shared by many call sites; {@link #kind} selects what the methods
 * that serve more than one site do with {@link #target} and {@link #argument}.
 */
public final class MultiCallback implements FutureResolver, ImageSourceListener, ActionListener, FrameInfoListener,
        EventListener, AsyncFunction, CompletionCallback, PurchasesResponseListener, ResultListener,
        CriticalSection, DatabaseFunction, ComponentFactory, OnCancelListener {

    /**
     * Selects the branch in the switching methods; the values matched are 1, 2, 3, 6, 8, 10, 14,
     * 15, 16, 17, 20, 22, 23 and 25, and every other value takes that method's default branch.
     */
    public final int kind;
    /**
     * Primary object for the callback, cast without a check to whatever type the running method
     * and kind expect.
     */
    public final Object target;
    /**
     * Secondary object for the callback, often the listener, completer, config or list that the
     * target is combined with.
     */
    public final Object argument;

    public MultiCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Turns a purchase query result into orders for the ResultCallback held in argument; the
     * target cast to BillingManager throws NullPointerException when target is null because
     * getClass() is then called on it.
     */
    @Override
    public void onPurchasesQueried(BillingResult billingResult, List purchases) {
        ((BillingManager) target).getClass();
        int code = billingResult.responseCode;
        ResultCallback callback = (ResultCallback) argument;

        // Any response code other than 0 counts as failure, and the callback gets onFailure(null)
        // with no list.
        if (code != 0) {
            Logger.log(null, "Problem getting subscriptions: " + billingResult.debugMessage);
            // Reports the failure under code 20003 with ErrorType.ORDER_ERR before notifying the
            // callback.
            Reporter.getInstance().report(20003, ErrorType.ORDER_ERR);
            callback.onFailure(null);
        } else {
            ArrayList result = new ArrayList();
            for (Purchase purchase : (List<Purchase>) purchases) {
                Logger.log(null, "purchase item:" + purchase.a);
                // Every purchase is logged, but only those whose a() returns 1 become orders; with
                // a() values 1, 2 and 1, the list holds two orders.
                if (purchase.a() != 1) continue;
                result.add(BillingManager.toOrder(purchase));
            }
            // onSuccess is called even when no purchase qualified, in which case the list is
            // empty.
            callback.onSuccess(result);
        }
    }

    /**
     * Loads one batch of persisted events for an uploader context and attaches each event's stored
     * metadata before returning the list.
     */
    @Override
    public Object applyToDatabase(Object dbObj) {
        SQLiteDatabase db = (SQLiteDatabase) dbObj;
        EventStore outer = (EventStore) target;
        StoreConfig config = outer.config;
        int maxToLoad = config.loadBatchSize;
        TransportContext uploader = (TransportContext) argument;

        // Events of the uploader's own priority are loaded first, so they take the front of the
        // batch.
        ArrayList events = outer.loadEvents(db, uploader, maxToLoad);

        // Fill the remaining batch with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != uploader.priority) {
                int currentSize = events.size();
                // Remaining room is recomputed on every pass; with loadBatchSize 100 and 60 events
                // loaded, the next priority may add up to 40, and once the batch is full the loop
                // stops early.
                int available = config.loadBatchSize - currentSize;
                if (available <= 0) {
                    break;
                }
                // A copy of the context with the other priority is used so that loadEvents selects
                // that priority's events.
                TransportContext priorityUploader = uploader.withPriority(priority);
                ArrayList moreEvents = outer.loadEvents(db, priorityUploader, available);
                events.addAll(moreEvents);
            }
        }

        Map<Long, Set<Metadata>> metadataMap = new HashMap<>();
        // Builds the selection from the loaded ids, for example ids 4, 9 and 12 give "event_id IN
        // (4,9,12)".
        StringBuilder queryBuilder = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            long eventId = ((PersistedEvent) events.get(i)).id;
            queryBuilder.append(eventId);
            // A comma goes after every id except the last, so the list has no trailing separator.
            if (i < events.size() - 1) {
                queryBuilder.append(',');
            }
        }
        queryBuilder.append(')');

        // Columns are requested in the order event_id, name, value, matching the indexes 0, 1 and
        // 2 read below.
        Cursor metadataCursor = db.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                queryBuilder.toString(),
                null, null, null, null
        );
        try {
            while (metadataCursor.moveToNext()) {
                long eventId = metadataCursor.getLong(0);
                // Rows for the same event id are gathered into one set, created on first sight of
                // that id.
                Set<Metadata> existing = (Set<Metadata>) metadataMap.get(eventId);
                if (existing == null) {
                    existing = new HashSet<>();
                    metadataMap.put(eventId, existing);
                }
                existing.add(new Metadata(metadataCursor.getString(1), metadataCursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            metadataCursor.close();
        }

        // The list is rewritten in place through ListIterator.set, so batch order and size stay
        // unchanged.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            // Events without any metadata row are left as loaded.
            if (!metadataMap.containsKey(event.id)) {
                continue;
            }
            EventBuilder builderMut = event.event.toBuilder();
            long eventId = event.id;
            Set<Metadata> metadata = (Set<Metadata>) metadataMap.get(eventId);
            for (Metadata entry : metadata) {
                builderMut.addMetadata(entry.name, entry.value);
            }
            TransportEvent newEvent = builderMut.build();
            // The replacement keeps the original id and context and only swaps in the rebuilt
            // event carrying the metadata.
            iterator.set(new PersistedEvent(eventId, event.context, newEvent));
        }
        return events;
    }

    /**
     * Handles a permission result: a denial passes null straight to the launcher, while a grant
     * starts the app-open ad manager and waits for the ad before the launcher is called.
     */
    @Override
    public void onPermissionResult(Object resultObj) {
        Boolean granted = (Boolean) resultObj;
        int code = App.ZERO;
        App app = (App) target;
        // Unboxing the Boolean throws NullPointerException if the result object is null.
        boolean allGranted = granted;
        LauncherCallback launcher = (LauncherCallback) argument;
        if (!allGranted) {
            launcher.onResult(null);
        } else {
            AppOpenAdManager appOpenAdManager = app.appOpenAdManager;
            // getAndSet(true) makes only the first granted result start the manager; any later
            // call sees true and skips start().
            boolean wasPending = appOpenAdManager.pending.getAndSet(true);
            if (!wasPending) {
                appOpenAdManager.start();
            }
            // Runs on every granted result, whether or not this call started the manager.
            app.waitForAdLoaded(50, launcher);
        }
    }

    /**
     * Has no effect; the passed value is discarded.
     */
    @Override
    public void onIgnoredResult(Object p0) {
    }

    /**
     * Ignores the incoming state and instead forwards target to the listener in argument; kind 2
     * expects an ImageReaderWrapper target, and every other kind expects a CaptureNode.
     */
    @Override
    public void onStateChanged(ImageSource state) {
        switch (kind) {
            case 2: {
                ImageReaderWrapper firstFuture = (ImageReaderWrapper) target;
                firstFuture.getClass();
                ((ImageSourceListener) argument).onStateChanged(firstFuture);
                return;
            }
            default: {
                CaptureNode firstFuture = (CaptureNode) target;
                firstFuture.getClass();
                ((ImageSourceListener) argument).onStateChanged(firstFuture);
                return;
            }
        }
    }

    /**
     * Chooses the renderer's input format for a new frame and reconfigures the renderer only when
     * that format changes.
     */
    @Override
    public void onFrameInfo(FrameInfo frameInfo) {
        GlProcessor processor = (GlProcessor) target;
        processor.getClass();
        InputFormat outputFormat = InputFormat.DEFAULT;
        // YUV is chosen only when the camera supports it and the frame asked for it; either being
        // false keeps DEFAULT.
        if (((SurfaceRequest) argument).camera.isYuvSupported() && frameInfo.yuvRequested) {
            outputFormat = InputFormat.YUV;
        }
        GlRenderer inputManager = processor.renderer;
        // Both ThreadUtils checks on the renderer's initialized flag and GL thread run before any
        // renderer field is read or written.
        ThreadUtils.checkState((AtomicBoolean) inputManager.initialized, true);
        ThreadUtils.checkThread((Thread) inputManager.glThread);
        // Comparing first means repeated frames with the same format do not trigger reconfigure.
        if ((InputFormat) inputManager.inputFormat != outputFormat) {
            inputManager.inputFormat = outputFormat;
            // Reconfigures with the renderer's current config, so only the input format differs
            // from the previous setup.
            inputManager.reconfigure(inputManager.currentConfig);
        }
    }

    /**
     * Runs database work for an uploader and always returns null; kind 17 deletes events by id,
     * and any other kind records dropped events.
     */
    @Override
    public Object runDeferred() {
        switch (kind) {
            case 17: {
                EventStore parent = (EventStore) ((Uploader) target).eventStore;
                parent.getClass();
                Iterable idsIterator = (Iterable) argument;
                Iterator it = idsIterator.iterator();
                // With no ids, no statement is compiled or run.
                if (it.hasNext()) {
                    // The id list text comes from EventStore.toIdList and is appended directly
                    // after "in".
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(idsIterator);
                    SQLiteDatabase db = parent.getDatabase();
                    SQLiteStatement stmt = db.compileStatement(sql);
                    stmt.execute();
                }
                return null;
            }
            default: {
                Uploader processor = (Uploader) target;
                processor.getClass();
                // Each map key is the message text and each value the Integer id for one dropped
                // event.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) argument).entrySet()) {
                    // The Integer is unboxed and widened to long; a null value would throw
                    // NullPointerException here.
                    long eventId = ((Integer) entry.getValue()).intValue();
                    DropReason errorCode = DropReason.INVALID_PAYLOD;
                    String message = (String) entry.getKey();
                    EventStore store = (EventStore) processor.metricsStore;
                    // Every entry is recorded with the same DropReason.INVALID_PAYLOD reason.
                    store.recordDropped(eventId, errorCode, message);
                }
                return null;
            }
        }
    }

    /**
     * Delivers a picked result: kind 14 passes image paths to a FilePicker, kind 20 compresses
     * every picked URI, and other kinds handle only the first URI, compressing it only when it is
     * an image.
     */
    @Override
    public void onActivityResultPicked() {
        switch (kind) {
            case 14: {
                FilePicker picker = (FilePicker) target;
                ArrayList imagePaths = (ArrayList) argument;
                picker.onFilesPicked(imagePaths);
                return;
            }
            case 20: {
                FileChooserClient acceptHandler = (FileChooserClient) target;
                acceptHandler.getClass();
                Intent data = (Intent) argument;
                List uris = MediaUtils.getUris(data);
                // Images are limited to 1920 pixels wide at quality 80 through CompressOptions
                // built with 1.
                int width = 1920;
                int quality = 80;
                CompressOptions options = new CompressOptions(1);
                options.maxWidth = width;
                options.quality = quality;
                Uri[] results = MediaUtils.compress(uris, options, ((ScanActivity) acceptHandler.host).activity);
                ((ValueCallback) acceptHandler.filePathCallback).onReceiveValue(results);
                // Clearing the callback after delivery means each chooser callback is answered at
                // most once from here.
                acceptHandler.filePathCallback = null;
                return;
            }
            default: {
                FileChooserClient dualHandler = (FileChooserClient) target;
                dualHandler.getClass();
                Intent data = (Intent) argument;
                List uris = MediaUtils.getUris(data);
                // With no selection the callback gets null, so the page can open the chooser again.
                boolean isEmpty = uris.size() == 0;
                if (isEmpty) {
                    ((ValueCallback) dualHandler.filePathCallback).onReceiveValue(null);
                    dualHandler.filePathCallback = null;
                    return;
                }
                // Even when several files were picked, subList(0, 1) keeps only the first; three
                // picked URIs yield one.
                int count = 1;
                List subList = uris.subList(0, count);
                Uri firstUri = (Uri) subList.get(0);
                int state = FileTypes.state;
                // The content resolver may return null for the type, and a null type is handled as
                // non-image.
                String mime = AppContext.context.getContentResolver().getType(firstUri);
                String logMsg = StringHelper.concat("mimetype=", mime);
                Logger.log(null, logMsg);
                boolean isImageMime = (mime != null) && mime.startsWith("image/");
                // Only types starting with "image/" are compressed; other files are passed through
                // unchanged.
                if (isImageMime) {
                    int width = 1920;
                    int quality = 80;
                    CompressOptions options = new CompressOptions(1);
                    options.maxWidth = width;
                    options.quality = quality;
                    Uri[] results = MediaUtils.compress(subList, options, ((EditorActivity) dualHandler.host).activity);
                    ((ValueCallback) dualHandler.filePathCallback).onReceiveValue(results);
                    dualHandler.filePathCallback = null;
                } else {
                    // Converts the one-item sublist into a one-element array for the callback.
                    Uri[] uriArray = (Uri[]) subList.toArray(new Uri[0]);
                    ((ValueCallback) dualHandler.filePathCallback).onReceiveValue(uriArray);
                    dualHandler.filePathCallback = null;
                }
                return;
            }
        }
    }

    /**
     * Fans an event out to two listeners, target before argument; if the target throws, argument
     * never sees the event.
     */
    @Override
    public void onEvent(Event event) {
        ((EventListener) target).onEvent(event);
        ((EventListener) argument).onEvent(event);
    }

    /**
     * Stores edited crop points and original ratio points on the picture model at the holder's
     * current layout position.
     */
    @Override
    public void onPointsChanged(List points, ArrayList originalPoints) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) argument;
        // The position is read at call time rather than bind time, so the update reaches the item
        // now shown by this holder.
        int layoutPosition = holder.getLayoutPosition();
        com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) target;
        ((PictureBean) adapter.getModel(layoutPosition)).setCropPoints(points);
        ((PictureBean) adapter.getModel(holder.getLayoutPosition())).setRatioPoints(originalPoints);
    }

    /**
     * Creates a component from the container: kind 22 builds a LibraryVersion named by target, and
     * any other kind delegates to the wrapped component's factory inside a trace section.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 22: {
                Context context = (Context) container.get(Context.class);
                String value;
                // The value is derived according to the AppConfig's own kind, with any unlisted
                // kind reading the installer package.
                switch (((AppConfig) argument).kind) {
                    case 5: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    }
                    case 6: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // The minSdkVersion field exists only from API 24, so older devices get an
                        // empty string.
                        value = applicationInfo != null && Build.VERSION.SDK_INT >= 24
                                ? String.valueOf(applicationInfo.minSdkVersion) : "";
                        break;
                    }
                    case 7: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Features are tested in order, and the first match wins; a device
                        // reporting both television and watch gives "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (sdkInt >= 26
                                && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        } else {
                            value = "";
                        }
                        break;
                    }
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        // A missing installer name gives ""; otherwise the name is passed through
                        // FirebaseCommonRegistrar.a before use.
                        value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                    }
                }
                return new LibraryVersion((String) target, value);
            }
            default: {
                String sectionName = (String) target;
                Component component = (Component) argument;
                try {
                    // The section is named by target, so each component's creation shows up under
                    // its own name in a trace.
                    Trace.beginSection(sectionName);
                    return component.factory.create(container);
                } finally {
                    // Ending in finally keeps beginSection and endSection paired even when the
                    // factory throws.
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Cancels the transition task first, then runs the follow-up Runnable held in argument.
     */
    @Override
    public void onCancel() {
        ((TransitionTask) target).cancel();
        ((Runnable) argument).run();
    }

    /**
     * Fixes kind at 6 so initializeAsync takes the branch that initializes a GlProcessor with this
     * config.
     */
    public MultiCallback(GlProcessor processor, RenderConfig renderConfig) {
        kind = 6;
        Map attrs = Collections.EMPTY_MAP;
        target = processor;
        argument = renderConfig;
    }

    /**
     * Fixes kind at 8 so initializeAsync takes the branch that initializes a GlPipeline with this
     * config.
     */
    public MultiCallback(GlPipeline pipeline, RenderConfig renderConfig) {
        kind = 8;
        Map attrs = Collections.EMPTY_MAP;
        target = pipeline;
        argument = renderConfig;
    }

    /**
     * Async step of a future chain: kind 10 starts a capture, kind 23 tears down a session, kind
     * 25 waits on a condition with a timeout, and other kinds validate a list of opened surfaces.
     */
    @Override
    public ListenableFuture apply(Object voidInput) {
        switch (kind) {
            case 10: {
                Void unused = (Void) voidInput;
                CaptureNode chain = (CaptureNode) target;
                chain.getClass();
                ArrayList futures = (ArrayList) argument;
                // Quality defaults to 100 and stays at that value when the first config throws
                // IllegalArgumentException for the option; an empty config list throws on get(0).
                Object defaultJpegQuality = 100;
                try {
                    defaultJpegQuality = ((CaptureConfig) futures.get(0)).config
                            .retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY);
                } catch (IllegalArgumentException ignored) {
                }
                // requireNonNull rejects a null stored for the option.
                Integer jpegQualityRaw = (Integer) Objects.requireNonNull((Integer) defaultJpegQuality);
                int jpegQuality = jpegQualityRaw;

                // Rotation defaults to 0 under the same rule as quality.
                Object defaultRotation = 0;
                try {
                    defaultRotation = ((CaptureConfig) futures.get(0)).config
                            .retrieveOption(CaptureConfig.OPTION_ROTATION);
                } catch (IllegalArgumentException ignored) {
                }
                Integer rotationRaw = (Integer) Objects.requireNonNull((Integer) defaultRotation);
                int rotation = rotationRaw;

                ConfirmCallback stage = (ConfirmCallback) chain.parent;
                CaptureBundle bundle = (CaptureBundle) stage.target;
                PipelineHolder pipelineTuple = bundle.pipelineHolder;
                // A missing pipeline is reported as an exception carried in an ImmediateFuture
                // instead of being thrown to the chain.
                if (pipelineTuple != null) {
                    GlProcessor pipeline = (GlProcessor) pipelineTuple.processor;
                    CaptureResolver params = new CaptureResolver(pipeline, jpegQuality, rotation);
                    ListenableFuture future = FutureAdapter.getFuture(params);
                    // The capture future is returned through Futures.nonCancellationPropagating
                    // rather than directly.
                    return Futures.nonCancellationPropagating(future);
                }
                Exception err = new Exception("Failed to take picture: pipeline is not ready.");
                ImmediateFuture errFuture = new ImmediateFuture(1, err);
                return errFuture;
            }
            case 23: {
                Void ignored = (Void) voidInput;
                CaptureSession group = (CaptureSession) target;
                // The session and then the recording output are closed before the session's
                // release future is returned.
                group.close();
                SessionOutput recording = (SessionOutput) argument;
                recording.close();
                return group.release();
            }
            case 25: {
                ScreenFlashHandler flashHandler = (ScreenFlashHandler) target;
                flashHandler.getClass();
                // Three seconds become 3000 ms, the limit given to TimeoutResolver together with
                // the flash handler's executor.
                long timeoutMs = TimeUnit.SECONDS.toMillis(3L);
                WaitCondition condition = (WaitCondition) argument;
                HandlerExecutor executor = flashHandler.executor;
                TimeoutResolver retryWhen = new TimeoutResolver(condition, executor, timeoutMs, 0);
                return FutureAdapter.getFuture(retryWhen);
            }
            default: {
                List surfaces = (List) voidInput;
                CaptureSessionBase holder = (CaptureSessionBase) target;
                holder.getClass();
                String tag = "SyncCaptureSessionBase";
                String msg = "[" + holder + "] getSurface done with results: " + surfaces;
                DebugLog.debug(tag, msg);
                // An empty surface list is turned into a future holding IllegalArgumentException.
                if (surfaces.isEmpty()) {
                    Exception err = new IllegalArgumentException("Unable to open capture session without surfaces");
                    ImmediateFuture errFuture = new ImmediateFuture(1, err);
                    return errFuture;
                }
                // argument is a list parallel to the surfaces; for results [s0, null, s2], index 1
                // names the closed DeferrableSurface, and only the first null is reported.
                if (surfaces.contains(null)) {
                    int nullIdx = surfaces.indexOf(null);
                    ArrayList attachedList = (ArrayList) argument;
                    Object attached = attachedList.get(nullIdx);
                    DeferrableSurface surface = (DeferrableSurface) attached;
                    SurfaceClosedException closedEx = new SurfaceClosedException("Surface closed", surface);
                    ImmediateFuture errFuture = new ImmediateFuture(1, closedEx);
                    return errFuture;
                }
                // With no empty list and no nulls, the surfaces themselves complete the returned
                // future.
                return Futures.immediateFuture(surfaces);
            }
        }
    }

    /**
     * Starts work that completes the given Completer later and returns a label describing that
     * work; each kind wires the Completer into a different initialization path.
     */
    @Override
    public Object initializeAsync(Completer result) {
        switch (kind) {
            case 1: {
                CameraInitializer cameraProvider = (CameraInitializer) target;
                cameraProvider.getClass();
                // The start time is taken before execution is queued, so it includes any wait on
                // the executor.
                long startTs = SystemClock.elapsedRealtime();
                Context appContext = (Context) argument;
                Executor exec = cameraProvider.executor;
                InitTask initRunnable = new InitTask(cameraProvider, appContext, exec, 1, result, startTs);
                exec.execute(initRunnable);
                return "CameraX initInternal";
            }
            case 3: {
                SurfaceRequest surfaceRequest = (SurfaceRequest) target;
                surfaceRequest.getClass();
                AtomicReference surfaceRef = (AtomicReference) argument;
                // Only stores the Completer in the shared reference; whoever reads that reference
                // is responsible for completing it.
                surfaceRef.set(result);
                // The request's hashCode goes into the label so separate recreation requests can
                // be told apart.
                int hash = surfaceRequest.hashCode();
                String label = "SurfaceRequest-surface-recreation(" + hash + ")";
                return label;
            }
            case 6: {
                GlProcessor glPipeline = (GlProcessor) target;
                glPipeline.getClass();
                Map attrs = Collections.EMPTY_MAP;
                RenderConfig renderConfig = (RenderConfig) argument;
                TaskRunnable runTask = new TaskRunnable(glPipeline, renderConfig, result);
                SimpleCallback done = new SimpleCallback(3);
                // The init task runs through the processor's execute with a SimpleCallback built
                // with 3.
                glPipeline.execute(runTask, done);
                return "Init GlRenderer";
            }
            case 8: {
                GlPipeline glState = (GlPipeline) target;
                glState.getClass();
                Map attrs = Collections.EMPTY_MAP;
                RenderConfig renderConfig = (RenderConfig) argument;
                TaskRunnable runTask = new TaskRunnable(glState, renderConfig, result);
                SimpleCallback done = new SimpleCallback(3);
                // Same as kind 6, but driven through a GlPipeline target.
                glState.execute(runTask, done);
                return "Init GlRenderer";
            }
            case 15: {
                CameraProviderHolder outer = (CameraProviderHolder) target;
                CameraInitializer cameraProvider = (CameraInitializer) argument;
                // Throws if the outer holder is null before its lock is read.
                Checks.checkNotNullParameter("this$0", outer);
                Object lock = outer.lock;
                // Setup runs while holding outer.lock, so any other code synchronized on that lock
                // waits until the listener is attached.
                synchronized (lock) {
                    FutureChain future = FutureChain.from(ImmediateFuture.EMPTY);
                    ExecutorTask task = new ExecutorTask(3, cameraProvider);
                    ConfirmCallback cb = new ConfirmCallback(25, task);
                    Executor exec = app.util.AppHelpers.f();
                    future.getClass();
                    // The chain starts from ImmediateFuture.EMPTY and then applies the
                    // ExecutorTask step wrapped in ConfirmCallback kind 25.
                    FutureChain f1 = Futures.transformAsync(future, cb, exec);

                    CompletionBridge callback = new CompletionBridge(22, result, cameraProvider);
                    Executor exec2 = app.util.AppHelpers.f();
                    // The listener bridges the chained result into the Completer through
                    // CompletionBridge kind 22 when f1 finishes.
                    CallbackListener adapter = new CallbackListener(0, f1, callback);
                    f1.addListener(adapter, exec2);
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
            case 16: {
                TextureViewImpl surfaceHolder = (TextureViewImpl) target;
                surfaceHolder.getClass();
                String tag = "TextureViewImpl";
                String msg = "Surface set on Preview.";
                DebugLog.debug(tag, msg);
                SurfaceRequest request = surfaceHolder.surfaceRequest;
                Executor exec = app.util.AppHelpers.f();
                SurfaceResultListener oListener = new SurfaceResultListener(2, result);
                Surface surface = (Surface) argument;
                // The Completer is not set here; it is handed to SurfaceResultListener, which
                // provideSurface calls on the returned executor.
                request.provideSurface(surface, exec, oListener);
                String label = "provideSurface[request=" + surfaceHolder.surfaceRequest + " surface=" + surface + "]";
                return label;
            }
            default: {
                ScreenFlashHandler source = (ScreenFlashHandler) target;
                source.getClass();
                Executor exec = app.util.AppHelpers.m();
                AtomicReference flag = (AtomicReference) argument;
                // The default branch hands the flag reference and Completer to a TaskRunnable
                // built with 12 and runs it on the executor from AppHelpers.m().
                TaskRunnable runTask = new TaskRunnable(source, flag, result, 12);
                exec.execute(runTask);
                return "OnScreenFlashStart";
            }
        }
    }
}
