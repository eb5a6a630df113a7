/*
 * Gathers many unrelated callback, provider and lookup roles into one class: the int kind fixed at
 * construction selects the behavior, and target holds the object that role acts on, cast inside
 * each method. Constructors pair kinds with targets, such as a one-count CountDownLatch for kind
 * 27, a cached thread pool for kind 9, or an empty HashSet for unlisted kinds. Methods such as
 * accept, onError and initialize switch on kind. Many others cast target to one fixed type
 * whatever kind is, so calling one on an instance built for another role fails with
 * ClassCastException. The key-lookup methods pass this to A8.PathUtil, and getCapability answers
 * ActionRegistry.INSTANCE.
 */
package app.library;

import A.MultiCallback;

import A0.ListenerHandle;
import A0.Api26Adapter;

import A1.Consumer;

import app.worker.ConfirmCallback;

import B.ResultCallback;

import C1.Observer;

import app.pdf.PictureViewModel;

import D.Capability;
import D.Key;
import D.Request;
import D.ActionRegistry;
import D.ResultHandler;

import F5.ActionCallback;

import G.FutureResult;

import K4.EventListener;

import app.crop.PhotoAlbumRunnable;

import M5.ToastHolder;

import M8.StateChecks;

import S4.AppSettings;
import S4.SettingsTask;
import S4.RemoteTaskHandler;

import T3.ProviderFactory;
import T3.ContextHolder;

import T5.EditorHelper;

import X3.CharMapper;
import X3.AppDispatcher;
import X3.SettingsTransformV3;
import X3.Builder;
import X3.NetworkCallback;
import X3.LogTag;
import X3.Logger;
import X3.LogManager;
import X3.InitState;

import model.ConfigData;
import config.OssConfig;

import a4.Future2;
import a4.Completable;
import a4.Disposable;
import a4.Transform;
import a4.AsyncTask;

import a5.SettingsData;
import a5.SettingsJsonTransform;

import android.app.Application;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.TextView;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import c0.CameraSource;
import c0.RequestResult;

import c6.DownloadCallback;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velritec.pdf.ui.fragment.PhotoAlbumFragment;

import app.dialog2.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedDispatcher implements ResultHandler, Observer, WebViewStartUpCallbackBoundaryInterface, Consumer, CameraSource, DownloadCallback, app.result.DownloadCallback, OnResultCallbackListener, Transform, ProviderFactory, Logger, Completable, Future2, Disposable {
    public static volatile TaggedDispatcher instance;
    /**
     * Selects the role; accept, onError and initialize switch on it, and most constructors set it
     * to a fixed number.
     */
    public final int kind;
    /**
     * Object the current role works on; its runtime type must match the cast in whichever method
     * gets called.
     */
    public Object target;
    /** Kind 6: the root view of an included home entry. */
    public Object root;

    /**
     * Stores the given object as both target and root, so either field reads the same value until
     * one is reassigned.
     */
    public TaggedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.root = target;
    }

    /**
     * Kind 23 wraps CharMapper.fromChar of the single character; null, empty or longer text yields
     * InitState.UNINITIALIZED instead. E.g. "a" maps 'a', while "ab" gives UNINITIALIZED.
     */
    public static TaggedDispatcher fromCharacterString(String text) {
        return new TaggedDispatcher(23, (Object) (!TextUtils.isEmpty(text) && text.length() <= 1 ? CharMapper.fromChar(text.charAt(0)) : InitState.UNINITIALIZED));
    }

    @Override
    public Set getAllKeys() {
        return A8.PathUtil.getAllKeys(this);
    }

    @Override
    public void setCallback(MultiCallback multiCallback) {
        A8.PathUtil.removeListener(this, multiCallback);
    }

    /**
     * Throws ClassCastException when the ActionRegistry capability holds any non-null value under
     * ResultHandler.key, and returns quietly when that lookup yields null.
     */
    public void verifyNoPendingValue() {
        if (!(((ActionRegistry) getCapability()).getOrDefault(ResultHandler.key, null) == null)) {
            throw new ClassCastException();
        }
    }

    @Override
    public Object getOrCreate(Key key, Request request) {
        return A8.PathUtil.getOrCreate(this, key, request);
    }

    @Override
    public Object getValue(Key key) {
        return A8.PathUtil.getValue(this, key);
    }

    @Override
    public AsyncTask prepareCrashReport(Object settings) {
        // Without settings it logs a warning and returns forResult(null) without touching target.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return H4.ActivityUtil.forResult(null);
        }
        SettingsTask settingsTask = ((AppSettings) this.target).settingsTask;
        // Otherwise combines two tasks with whenAll: ensureLoaded on the settings task and a cache
        // load keyed by the source's appId.
        return H4.ActivityUtil.whenAll(Arrays.asList(new AsyncTask[]{SettingsTask.ensureLoaded(settingsTask), settingsTask.cache.load(settingsTask.source.appId, null)}));
    }

    @Override
    public Object getOrDefault(Key key, Object defaultValue) {
        return A8.PathUtil.getOrDefault(this, key, defaultValue);
    }

    /**
     * Returns how many leading bytes to keep: the offset just past the end-of-image marker when
     * the quirk asks for a check and a marker is found, else the full array length.
     */
    public int getJpegDataLength(byte[] jpegData) {
        LargeJpegImageQuirk largeJpegImageQuirk = (LargeJpegImageQuirk) this.target;
        if (largeJpegImageQuirk != null) {
            // A missing quirk entry means the data is never trimmed.
            // The quirk decides: listed devices, or arrays over 10,000,000 bytes.
            if (largeJpegImageQuirk.shouldCheckInvalidJpegData(jpegData)) {
                // Walk the JPEG segments up to the start-of-scan marker, then search for the end-of-image marker.
                int end = -1;
                // Starts after the two-byte start-of-image marker; each segment is 0xFF, a marker
                // byte, then a two-byte big-endian length that counts itself but not the marker.
                int offset = 2;
                // Stops when fewer than four bytes remain for a segment header or the byte at
                // offset is not 0xFF, leaving end at -1.
                while (offset + 4 <= jpegData.length && (jpegData[offset] & 255) == 255) {
                    int scan = offset + 2;
                    // E.g. length bytes 0x00 0x10 give 16, so offset then advances by 18, past
                    // both marker bytes and the segment.
                    int segmentLength = ((jpegData[scan] & 255) << 8) | (jpegData[offset + 3] & 255);
                    if ((jpegData[offset + 1] & 255) == 218) {
                        // Scans one byte at a time from the length field for 0xFF followed by 217;
                        // end points one past that pair, so it is an exclusive length.
                        while (scan + 2 <= jpegData.length) {
                            if ((jpegData[scan] & 255) == 255 && (jpegData[scan + 1] & 255) == 217) {
                                end = scan + 2;
                                break;
                            }
                            scan++;
                        }
                        // Only the first scan segment is searched; whether or not a marker was
                        // found, the walk ends here.
                        break;
                    }
                    offset += segmentLength + 2;
                }
                if (end != -1) {
                    return end;
                }
            }
        }
        // Also reached when the walk found no end-of-image marker.
        return jpegData.length;
    }

    @Override
    public boolean containsKey(Key key) {
        return A8.PathUtil.containsKey(this, key);
    }

    public SettingsData parseSettings(JSONObject settingsJson) throws JSONException {
        SettingsJsonTransform settingsJsonTransform;
        // getInt throws JSONException when settings_version is missing or not numeric, so that
        // error reaches the caller instead of a default.
        int settingsVersion = settingsJson.getInt("settings_version");
        // Only version 3 gets SettingsTransformV3; any other number logs an error and uses
        // AppDispatcher(13), and either transform receives target as a RemoteTaskHandler.
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            settingsJsonTransform = new AppDispatcher(13);
        } else {
            settingsJsonTransform = new SettingsTransformV3(13);
        }
        return settingsJsonTransform.createConfig((RemoteTaskHandler) this.target, settingsJson);
    }

    public boolean handleTransaction(int code, int flags, Bundle data) {
        return false;
    }

    /**
     * Registers each listener at most once, compared by equals against the first element of every
     * stored pair; a duplicate only logs a warning and returns.
     */
    public void addEventListener(EventListener eventListener) {
        com.google.android.gms.internal.measurement.k0_2 measurementClient = (com.google.android.gms.internal.measurement.k0_2) this.target;
        ArrayList listeners = measurementClient.c;
        h0_2 listenerProxy;
        // The duplicate scan and the add share one lock, so two threads cannot both store the same
        // listener.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                if (eventListener.equals(((Pair) listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            listenerProxy = new h0_2(eventListener);
            listeners.add(new Pair(eventListener, listenerProxy));
        }
        // With a service handle present, registration is tried on the calling thread; any of the
        // listed exceptions is logged and falls through to the retry below.
        if (measurementClient.f != null) {
            try {
                measurementClient.f.registerOnMeasurementEventListener(listenerProxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when there is no handle or the direct call threw; the proxy is already in the
        // list, so the retry registers the same proxy.
        measurementClient.a(new Y_2(measurementClient, listenerProxy));
    }

    public boolean isDebugLoggable() {
        LogTag logTag = ((LogManager) this.target).logTag;
        // prepare runs on the tag before its name is used; level 3 is Log.DEBUG.
        LogManager.prepare(logTag);
        return Log.isLoggable(logTag.getName(), 3);
    }

    @Override
    public Object initialize() {
        // Kind 17 builds a new ApplicationInitializer from the held context cast to Application;
        // every other kind expects a T3.Initializer target and throws IllegalStateException when
        // it is null.
        switch (this.kind) {
            case 17: {
                Application application = (Application) ((ContextHolder) this.target).context;
                return new T3.ApplicationInitializer(application);
            }
            default: {
                T3.Initializer initializer = (T3.Initializer) this.target;
                if (initializer == null) {
                    throw new IllegalStateException();
                }
                return initializer.initialize();
            }
        }
    }

    @Override
    public void accept(Object value) {
        // Kind 11 dismisses the loading dialog and marks the request completed before
        // RequestTracker.finish sees it; kind 20 ignores value; unlisted kinds count the latch
        // target down once.
        switch (this.kind) {
            case 11: {
                LoadingDialog.postDismiss();
                J5.PendingRequest pendingRequest = (J5.PendingRequest) this.target;
                pendingRequest.completed = true;
                M5.RequestTracker.finish(pendingRequest);
                return;
            }
            case 19:
                ((ActionCallback) this.target).onSuccess((JSONObject) value);
                return;
            case 20:
                I8.CallHandle.complete((I8.CallHandle) ((ResultCallback) this.target).call);
                return;
            case 21: {
                JSONObject configJson = (JSONObject) value;
                ConfigData configData = new ConfigData();
                configData.json = configJson;
                try {
                    // These reads only check presence and type; any missing required key throws
                    // and becomes the RuntimeException below.
                    configJson.getInt("production");
                    JSONObject newVersion = configJson.getJSONObject("new_version");
                    // The android entry of new_version is optional: a missing or malformed array
                    // is printed and ignored instead of failing the load.
                    try {
                        JSONArray androidVersion = newVersion.getJSONArray("android");
                        androidVersion.getInt(0);
                        androidVersion.getString(1);
                        androidVersion.getString(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A missing osscfg object or officecfg array also throws, so applyConfig only
                    // runs once every required field has parsed.
                    configData.ossConfig = new OssConfig(configJson.getJSONObject("osscfg"));
                    ConfigData.parseOfficeConfig(configJson.getJSONArray("officecfg"));
                } catch (Exception e) {
                    // The cause is dropped and only this fixed message survives, which onSuccess
                    // passes on to onError.
                    throw new RuntimeException("cfg\u52a0\u8f7d\u5931\u8d25");
                }
                ((EditorHelper) this.target).applyConfig(configData);
                return;
            }
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    /** Kind 21: the backend's answer to the config request; a config that does not load is reported. */
    @Override
    public void onSuccess(Object value) {
        try {
            // Any RuntimeException from accept, whatever the kind, goes to onError as its message
            // instead of propagating.
            accept(value);
        } catch (RuntimeException e) {
            onError(e.getMessage());
        }
    }

    @Override
    public Set getKeySet(Key key) {
        return A8.PathUtil.getKeySet(this, key);
    }

    /**
     * Needs a CountDownLatch target, as built for kind 27; each call lowers the count by one.
     */
    @Override
    public void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onError(Object error) {
        // Kind 20 completes the call exactly as success does; unlisted kinds pass error.toString()
        // to the EditorHelper target, so a null error throws NullPointerException there.
        switch (this.kind) {
            case 11:
                LoadingDialog.postDismiss();
                ToastHolder.showMessage(error);
                return;
            case 19:
                ((ActionCallback) this.target).onError(error);
                return;
            case 20:
                I8.CallHandle.complete((I8.CallHandle) ((ResultCallback) this.target).call);
                return;
            default:
                ((EditorHelper) this.target).reportError(error.toString());
                return;
        }
    }

    /**
     * Passes all five arguments unchanged to the NetworkCallback target.
     */
    @Override
    public void onResponse(String url, int statusCode, IOException exception, byte[] body, Map headers) {
        ((NetworkCallback) this.target).onNetworkResult(url, statusCode, exception, body, headers);
    }

    @Override
    public Request getRequest(Key key) {
        return A8.PathUtil.getRequest(this, key);
    }

    public ListenerHandle lookupValue(int index) {
        return null;
    }

    /**
     * Failure counts the latch down just like completion, so a waiter is released either way.
     */
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onCancel() {
        // Posts PhotoAlbumRunnable with argument 1 to the fragment's main handler; onResult posts
        // the same runnable with 0.
        PhotoAlbumFragment photoAlbumFragment = (PhotoAlbumFragment) this.target;
        photoAlbumFragment.mainHandler.post(new PhotoAlbumRunnable(photoAlbumFragment, 1));
    }

    @Override
    public void onResult(ArrayList result) {
        // A null result fails checkParameter before any iteration.
        Q7.NullChecks.checkParameter("result", result);
        Iterator iterator = result.iterator();
        Q7.NullChecks.checkExpression("iterator(...)", iterator);
        while (iterator.hasNext()) {
            LocalMedia media = (LocalMedia) iterator.next();
            // Below API 29 the media path is treated as a file path; from 29 on it is parsed as a
            // URI string.
            Uri uri = Build.VERSION.SDK_INT < 29 ? Uri.fromFile(new File(media.getPath())) : Uri.parse(media.getPath());
            if (uri != null) {
                PictureViewModel pictureViewModel = ((PhotoAlbumFragment) this.target).ocrViewModel;
                // Each picture is added with the current smart-mode flag; an unset ocrViewModel
                // throws through throwUninitialized.
                if (pictureViewModel != null) {
                    pictureViewModel.addPictures(PictureViewModel.isSmartModeEnabled(), uri);
                } else {
                    Q7.NullChecks.throwUninitialized("ocrViewModel");
                    throw null;
                }
            }
        }
        PhotoAlbumFragment photoAlbumFragment = (PhotoAlbumFragment) this.target;
        // Posted after every picture is added, even when the list was empty.
        photoAlbumFragment.mainHandler.post(new PhotoAlbumRunnable(photoAlbumFragment, 0));
    }

    /** Kind 11: the outcome of the sign-in started from the privacy screen; null is a failure. */
    public void onResult(Boolean loggedIn) {
        // The dialog is dismissed on both outcomes; only TRUE confirms and closes the fragment, so
        // false and null both show the failure toast.
        LoadingDialog.postDismiss();
        app.dialog.PrivacyConfirmFragment fragment = (app.dialog.PrivacyConfirmFragment) this.target;
        if (Boolean.TRUE.equals(loggedIn)) {
            fragment.isConfirmed = true;
            fragment.dismissAllowingStateLoss();
        } else {
            ToastHolder.showMessage("login failed");
        }
    }

    @Override
    public void onSuccess(InvocationHandler invocationHandler) {
        // Casts the handler to the start-up result interface, wraps it in a CodeRequestCallback,
        // and posts a B.DeferredTask carrying it and the target's handle to the main looper.
        WebViewStartUpResultBoundaryInterface startUpResult = (WebViewStartUpResultBoundaryInterface) C9.AdapterAccess.castTo(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
        Objects.requireNonNull(startUpResult);
        app.dispatch2.CodeRequestCallback callback = new app.dispatch2.CodeRequestCallback(startUpResult);
        new Handler(Looper.getMainLooper()).post(new B.DeferredTask(9, (P.Handle) ((ConfirmCallback) this.target).handle, callback));
    }

    @Override
    public Capability getCapability() {
        // The same registry for every instance regardless of kind; verifyNoPendingValue reads
        // through it.
        return ActionRegistry.INSTANCE;
    }

    public ListenerHandle lookupValueAt(int index) {
        return null;
    }

    public Set getSnapshot() {
        // Returns a read-only view, not a copy, so later additions to the set show through it.
        synchronized ((HashSet) this.target) {
            return Collections.unmodifiableSet((HashSet) this.target);
        }
    }

    @Override
    public Object chain(RequestResult requestResult) {
        FutureResult futureResult = (FutureResult) this.target;
        // Allows one result only: a second call fails checkState because value is already set.
        StateChecks.checkState("The result can only set once!", futureResult.value == null);
        futureResult.value = requestResult;
        return "FutureChain[" + futureResult + "]";
    }

    /**
     * Sets only kind; target and root stay null, and flag is not stored.
     */
    public TaggedDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    public TaggedDispatcher(LogManager logManager, Builder builder) {
        // Kind 24 keeps only the log manager, the target isDebugLoggable reads; the builder is not
        // stored.
        this.kind = 24;
        this.target = logManager;
    }

    public TaggedDispatcher(SignInHubActivity signInHubActivity) {
        this.kind = 2;
        // Kind 2; a null activity throws here instead of on later use.
        Objects.requireNonNull(signInHubActivity);
        this.target = signInHubActivity;
    }

    public TaggedDispatcher(int kind) {
        // Picks the target from kind; unlisted kinds fall to the default branch.
        this.kind = kind;
        switch (kind) {
            case 1:
                // From API 26 on the Api26Adapter is used, else LegacyAdapter; both receive this
                // instance.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new Api26Adapter(this);
                } else {
                    this.target = new A0.LegacyAdapter(this);
                }
                return;
            case 3:
                this.target = new D.GuardedValue(new Object());
                return;
            case 7:
                Q7.NullChecks.checkParameter("timeUnit", TimeUnit.MINUTES);
                // Kind 7 wraps the shared TaskQueueRunner instance in a new ConnectionRegistry.
                this.target = new I8.ConnectionRegistry(H8.TaskQueueRunner.INSTANCE);
                return;
            case 10:
                // Kind 10 looks up the quirk, which may be null, in which case getJpegDataLength
                // keeps every byte.
                this.target = I.QuirkRegistry.quirks.get(LargeJpegImageQuirk.class);
                return;
            case 27:
                // Kind 27 starts at count 1, so one countDown from accept, onComplete or onFailure
                // releases waiters.
                this.target = new CountDownLatch(1);
                return;
            case 29:
                this.target = new HashMap<>();
                return;
            default:
                // Every unlisted kind gets an empty HashSet, the type getSnapshot expects.
                this.target = new HashSet<>();
                return;
        }
    }

    public TaggedDispatcher(TextView textView) {
        this.kind = 14;
        // Kind 14 keeps a new Q0.TextHelper built on the view, not the view itself.
        this.target = new Q0.TextHelper(textView);
    }

    public TaggedDispatcher(AppSettings appSettings, String name) {
        // Kind 16 keeps the settings, whose settingsTask prepareCrashReport reads; name is not
        // stored.
        this.kind = 16;
        this.target = appSettings;
    }

    public TaggedDispatcher(F8.ThreadFactory2 threadFactory2) {
        this.kind = 9;
        // Kind 9: no core threads, unbounded maximum, idle threads end after 60 seconds, and the
        // SynchronousQueue hands each task straight to a thread, creating one when none is free.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory2);
    }
}
