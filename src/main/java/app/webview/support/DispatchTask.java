/*
 * Packs one of fifteen unrelated deferred actions into a single Runnable, so that each can be
 * posted to an executor or handler. The kind chooses the branch in run, and the three slots
 * payload, value and extra are cast to whatever types that branch expects. Branches touch WebView
 * startup, LiveData observers, surface and effect renderers, emoji font loading, crash-report
 * keys, fragments, camera surfaces, capture callbacks and screen flash. Several branches report
 * their outcome through a RequestResult rather than by throwing.
 */
package app.webview.support;

import app.worker.ConfirmCallback;

import camera.SurfaceRequestHolder;

import camera.RenderFormat;

import auth.LoginResponseCallback;

import cameracore.SurfaceListener;
import cameracore.StateObserver;
import cameracore.CaptureCallback;

import webkit.Features;
import webkit.GlueHolder;

import flash.ScreenFlashListener;

import processing.OutputConfig;

import emojifont.LoadCallback;
import emojifont.FontMetadataLoader;
import emojifont.FontProvider;

import viewfinder.CallbackRegistry;
import viewfinder.ToggleableView;
import viewfinder.DocViewHolderFactory;

import crash.KeyValueStore;

import logging.AppLog;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.webkit.WebSettings;

import androidx.lifecycle.G_2;
import androidx.lifecycle.I_2;

import com.google.android.gms.internal.measurement.z1_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import camera2.ScreenFlashTask;

public final class DispatchTask implements Runnable {
    /**
     * Kinds 0 to 13 have their own cases, and any other value runs the default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object value;
    public final Object extra;

    /**
     * The caller must pass objects of the types the chosen case casts to; a mismatch only shows up
     * as a ClassCastException when run is called.
     */
    public DispatchTask(Object payload, Object value, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Sets up kind 3, where the renderer of processor is initialised with format and the outcome
     * goes to result.
     */
    public DispatchTask(processing.SurfaceProcessor processor, RenderFormat format, concurrent.RequestResult result) {
        this.kind = 3;
        Map map = Collections.EMPTY_MAP;
        this.payload = processor;
        this.value = format;
        this.extra = result;
    }

    /**
     * Sets up kind 5, the effect-processor version of kind 3.
     */
    public DispatchTask(effects.EffectProcessor processor, RenderFormat format, concurrent.RequestResult result) {
        this.kind = 5;
        Map map = Collections.EMPTY_MAP;
        this.payload = processor;
        this.value = format;
        this.extra = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                callbacks.DownloadCallback callback = (callbacks.DownloadCallback) this.payload;
                handles.Handle handle = (handles.Handle) this.value;
                adapters.AdapterAccess.ensureReady();
                // When the STARTUP feature is supported, the glue factory handles startup with a
                // ConfirmCallback around the handle, and the fallback below is skipped.
                if (Features.STARTUP.isSupported()) {
                    GlueHolder.factory.startUp(callback, new ConfirmCallback(4, (handles.Handle) handle));
                    return;
                }
                // Without that feature, the default user agent is fetched with the application
                // context only if the callback asks for it, and the result is discarded. A
                // RefreshTask of kind 6 is then posted to the main looper.
                if (callback.preloadUserAgent) {
                    WebSettings.getDefaultUserAgent(((Context) this.extra).getApplicationContext());
                }
                new Handler(Looper.getMainLooper()).post(new app.dispatch.RefreshTask(6, (handles.Handle) handle));
                return;
            case 1:
                G_2 liveData = (I_2) ((LoginResponseCallback) this.payload).liveData;
                StateObserver observer = (StateObserver) this.value;
                // Value may be null, and then only extra is passed to the LiveData.
                if (observer != null) {
                    liveData.i(observer);
                }
                liveData.f((StateObserver) this.extra);
                return;
            case 2:
                // The released flag chooses exactly one of the two runnables: value when released,
                // extra otherwise.
                if (((processing.SurfaceProcessor) this.payload).released) {
                    ((Runnable) this.value).run();
                    return;
                } else {
                    ((Runnable) this.extra).run();
                    return;
                }
            case 3:
                RenderFormat format = (RenderFormat) this.value;
                Map map = Collections.EMPTY_MAP;
                concurrent.RequestResult result = (concurrent.RequestResult) this.extra;
                processing.SurfaceProcessor processor = (processing.SurfaceProcessor) this.payload;
                // Calling getClass here throws NullPointerException early if the processor is
                // null.
                processor.getClass();
                // A RuntimeException from renderer initialisation is stored in the result instead
                // of escaping, so whoever waits on the result sees the failure; on success the
                // result completes with null.
                try {
                    processor.renderer.init(format);
                    result.set((Object) null);
                    return;
                } catch (RuntimeException e) {
                    result.setException(e);
                    return;
                }
            case 4:
                ((binding.ImportBinding) this.payload).processEntry((OutputConfig) this.value, (Map.Entry) this.extra);
                return;
            case 5:
                RenderFormat effectFormat = (RenderFormat) this.value;
                Map map2 = Collections.EMPTY_MAP;
                concurrent.RequestResult effectResult = (concurrent.RequestResult) this.extra;
                effects.EffectProcessor effectProcessor = (effects.EffectProcessor) this.payload;
                effectProcessor.getClass();
                try {
                    // The same pattern as kind 3 is applied to the effect processor's renderer.
                    effectProcessor.renderer.init(effectFormat);
                    effectResult.set((Object) null);
                    return;
                } catch (RuntimeException e2) {
                    effectResult.setException(e2);
                    return;
                }
            case 6:
                // As in kind 2, exactly one of the runnables runs, chosen by the effect
                // processor's released flag.
                if (((effects.EffectProcessor) this.payload).released) {
                    ((Runnable) this.value).run();
                    return;
                } else {
                    ((Runnable) this.extra).run();
                    return;
                }
            case 7:
                emoji.FontLoader loader = (emoji.FontLoader) this.payload;
                z1_2 emojiCallback = (z1_2) this.value;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                loader.getClass();
                try {
                    // If no font provider is found, a RuntimeException is thrown on purpose so
                    // that it reaches the catch below like any other failure.
                    FontProvider provider = com.bumptech.glide.d_2.g(loader.context);
                    if (provider != null) {
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) provider.loader;
                        Object lock = metadataLoader.lock;
                        // The executor is assigned under the metadata loader's own lock, so other
                        // code that synchronises on that lock sees the new executor.
                        synchronized (lock) {
                            metadataLoader.executor = executor;
                        }
                        provider.loader.load(new LoadCallback(emojiCallback, executor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable error) {
                    emojiCallback.r(error);
                    executor.shutdown();
                    return;
                }
            case 8:
                String attributeKey = (String) this.value;
                String attributeValue = (String) this.extra;
                app.service.SettingsTask settings = ((app.service.CrashReporter) this.payload).controller;
                settings.getClass();
                try {
                    KeyValueStore store = (KeyValueStore) settings.userMetadata.customKeys;
                    store.put(attributeKey, attributeValue);
                    return;
                } catch (IllegalArgumentException e3) {
                    Context context = settings.context;
                    // Flag value 2 is ApplicationInfo.FLAG_DEBUGGABLE. In a debuggable app with a
                    // context the IllegalArgumentException is rethrown; otherwise it is logged and
                    // ignored.
                    if (context == null || (context.getApplicationInfo().flags & 2) == 0) {
                        Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", (Throwable) null);
                        return;
                    }
                    throw e3;
                }
            case 9:
                androidx.fragment.app.FragmentManager fragmentManager = ((activity.ActivityRef) this.payload).getSupportFragmentManager();
                String tag = (String) this.value;
                androidx.fragment.app.Fragment existing = fragmentManager.findFragmentByTag(tag);
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Any fragment already under the same tag is removed in the same transaction
                // before the dialog is added, so only one fragment holds that tag afterwards.
                if (existing != null) {
                    transaction.remove(existing);
                }
                transaction.add((app.filepicker.FilePickerDialog) this.extra, tag);
                // commitAllowingStateLoss does not throw when the activity has already saved its
                // state.
                transaction.commitAllowingStateLoss();
                AppLog.d((String) null, "safeShow...100" + tag);
                return;
            case 10:
                ToggleableView view = ((DocViewHolderFactory) this.payload).target;
                view.cancelPrevious();
                // If the view was released, the flag is reset, the incoming request is marked safe
                // to release and completed with null, and none of it is stored on the view.
                if (view.released) {
                    view.released = false;
                    SurfaceRequestHolder request = (SurfaceRequestHolder) this.value;
                    request.markSafeToRelease();
                    request.completer.set((Void) null);
                    return;
                }
                view.request = (SurfaceRequestHolder) this.value;
                view.listener = (SurfaceListener) this.extra;
                Size size = ((SurfaceRequestHolder) this.value).resolution;
                view.targetSize = size;
                view.provided = false;
                // When tryComplete fails, the surface holder is given the requested resolution,
                // for example 1920 by 1080, and the view waits for a new surface of that size.
                if (!view.tryComplete()) {
                    tools.FileListBuilder.log("SurfaceViewImpl", "Wait for new Surface creation.");
                    view.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    return;
                }
                return;
            case 11:
                camera2.CameraController controller = (camera2.CameraController) this.payload;
                CallbackRegistry registry = controller.callbackRegistry;
                ((HashSet) registry.callbacks).add((CaptureCallback) this.extra);
                ((ArrayMap) registry.executors).put((CaptureCallback) this.extra, (Executor) this.value);
                return;
            case 12:
                ScreenFlashListener listener = (ScreenFlashListener) ((AtomicReference) this.value).get();
                ScreenFlashTask task = (ScreenFlashTask) this.payload;
                task.getClass();
                tools.FileListBuilder.log("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                long currentTimeMillis = System.currentTimeMillis();
                // The flash deadline is three seconds from now; at currentTimeMillis 1,000 it
                // would be 4,000.
                long millis = TimeUnit.SECONDS.toMillis(3) + currentTimeMillis;
                task.screenFlash.apply(millis, listener);
                ((concurrent.RequestResult) this.extra).set((Object) null);
                return;
            case 13:
                ((capture.SessionStateCallbackAdapter) this.payload).callback.onSurfacePrepared((CameraCaptureSession) this.value, (Surface) this.extra);
                return;
            default:
                // The finished completion listener is removed from the monitor's listener list,
                // after a debug log that names the result holder.
                callbacks.DownloadCallback monitor = (callbacks.DownloadCallback) this.payload;
                monitor.getClass();
                Log.d("RequestMonitor", "RequestListener " + ((camera2.ResultHolder) this.value) + " done " + monitor);
                List list = (List) monitor.listeners;
                tasks.CompletionListener completionListener = (tasks.CompletionListener) this.extra;
                list.remove(completionListener);
                return;
        }
    }
}
