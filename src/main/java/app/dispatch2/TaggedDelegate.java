/*
 * Wraps one object of many possible kinds behind an integer id, so a single class can act as a
 * camera, login, OCR, download, WebView-factory, analytics, options, state, bit-trie or logging
 * callback. Methods that switch on classId choose behaviour per id. Other methods simply cast
 * INSTANCE to the type they need, so each method only works on an instance built around the
 * matching object. The int constructor creates that object for a few ids (a map, a state holder, a
 * trie root, an options builder). The other constructors take it from the caller, as do the
 * LogForwarder, LogController and FileStore ones.
 */
package app.dispatch2;

import com.velritec.pdf.R;
import actions.ActionHandler;
import actions.ResultCallback;

import analytics.AnalyticsWrapper;

import bridge.Adapter;
import bridge.AdapterAccess;

import cache.ContextHolder;

import checks.Checks;

import codec.TrieNode;

import collections.NameList;

import components.Component;

import compress.CompressOptions;

import concurrent.FutureState;
import concurrent.Promise;

import crash.FileStore;

import data.Defaults;

import app.imageutil.DialogHelper;

import app.dispatch.MultiCallback;

import app.library.TaggedDispatcher;

import app.action.ActionCallback;
import app.result.DownloadCallback;
import download.ViewerCallback;

import app.editor.DocEditorView;
import app.editor.ReloadRunnable;

import encoding.JsonEncoderConfig;
import encoding.JsonEncoderContext;

import errors.StateException;

import events.EventStore;

import filters.Filter;

import flow.StateHolder;

import functional.Consumer;

import futures.CameraSource;
import futures.RequestResult;

import holders.CallbackHolder;

import http.HttpResponse;
import http.ResponseHandler;

import inject.Provider;

import io.FileIo;

import lifecycle.LifecycleCallback;

import app.listener.ResultListener;

import app.dialog2.LoadingDialog;

import logging.LogChannel;

import app.dialog.EmailLoginDialog;

import markers.Marker;

import app.callback.OcrTextCallback;

import D.Key;
import options.MutableOptionSource;
import options.MutableOptions;
import options.OptionSource;
import options.OptionsSnapshot;
import options.Request;
import options.StoreSource;

import app.callbacks.TaggedTaskHolder;

import preconditions.StateChecks;

import provider.ChainedProvider;
import provider.ProviderFactory;
import provider.ProviderImpl;
import provider.ProviderInterface;
import provider.ProviderNode;
import provider.ProviderRef;
import provider.ProviderRegistry;
import provider.ProviderUtil;

import results.ErrorInfo;

import app.file.FileUtils;
import app.file.MediaFiles;
import app.file.ScanResultListener;

import session.AnalyticsSession;
import session.LogController;
import session.LogForwarder;
import app.core.LogManager;
import session.LogRoot;
import session.SessionState;

import state.Empty;
import state.Fixed;
import state.Initial;
import state.Prioritized;
import state.State;

import support.AppLog;

import symbols.Sentinel;

import tasks.Task;

import options.PathUtil;

import values.Holder;
import values.ValueProvider;

import viewer.ReloadableView;

import webview.StartupCallback;

import app.worker.ConfirmCallback;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.priratra.globallibs.file.FileInfo;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONObject;

public final class TaggedDelegate implements ActionHandler, Promise, Provider, Consumer, CameraSource, DownloadCallback, StoreSource, ResultListener, ProviderInterface, ProviderFactory, ValueProvider, ActionCallback, ResponseHandler, LifecycleCallback {
    /**
     * Picks the branch in onConfirm, create, onResult, onError and onCancel, and decides what the
     * int constructor puts into INSTANCE.
     */
    public final int classId;
    /**
     * The wrapped object. Its real type depends on the method called, for example StateHolder for
     * getState, TrieNode for insertBits and HashMap for putAll, so a mismatched pairing fails with
     * a ClassCastException.
     */
    public Object INSTANCE;

    /**
     * Generic form: the caller supplies both the id and the object that later casts will expect.
     */
    public TaggedDelegate(int i, Object obj) {
        this.classId = i;
        this.INSTANCE = obj;
    }

    /** Id 25: the handler of the activity's pending request, replaced before each request. */
    public Object value;

    /** Id 25: the document picked for request 11002 goes to the waiting listener. */
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The listener is read from the value field rather than INSTANCE; a null value, meaning no
        // request is pending, ends the method below.
        ConfirmCallback callback = (ConfirmCallback) this.value;
        // Anything other than a successful request 11002 that carries a document Uri is dropped
        // without a callback.
        if (requestCode != 11002 || resultCode != android.app.Activity.RESULT_OK || data == null
                || data.getData() == null || callback == null) {
            return;
        }
        // A one-element list is passed, so the listener sees the same shape as in the multi-file
        // path of onActivityResult.
        ArrayList files = new ArrayList();
        files.add(FileUtils.getFileInfoFromUri(data.getData()));
        ((ScanResultListener) callback.target).onFilesFound(files);
    }

    /**
     * Builds a cache file name from a fixed prefix, the url with every run of non-word characters
     * removed, and the extension suffix.
     */
    public static String cacheFileName(String url, CacheExtension extension, boolean temp) {
        StringBuilder builder = new StringBuilder("lottie_cache_").append(url.replaceAll("\\W+", ""));
        String suffix = extension.suffix;
        // With temp true the name ends in .temp followed by the suffix, so a partial download
        // never has the final name that a reader looks for.
        return builder.append(temp ? ".temp".concat(suffix) : suffix).toString();
    }

    /**
     * Uses id 1, so the int constructor creates a fresh MutableOptions as INSTANCE before the
     * callback is registered on config.
     */
    public static TaggedDelegate fromConfig(OptionSource config) {
        TaggedDelegate delegate = new TaggedDelegate(1);
        // The MultiCallback keeps both the new delegate and the source config, tying later changes
        // in config to this delegate.
        config.register(new MultiCallback(0, delegate, config));
        return delegate;
    }

    private void noOp() {
    }

    /**
     * This method and the other option-source methods (register, transform, fetch, update,
     * hasMatch, collect, resolve) all hand this delegate to the matching PathUtil helper.
     */
    @Override
    public final Set getKeySet() {
        return PathUtil.getKeySet(this);
    }

    @Override
    public final void register(MultiCallback multiCallback) {
        PathUtil.register(this, multiCallback);
    }

    @Override
    public final Object transform(Key key, Request request) {
        return PathUtil.transform(this, key, request);
    }

    @Override
    public final Object fetch(Key key) {
        return PathUtil.fetch(this, key);
    }

    @Override
    public final void onEvent(Bundle bundle) {
        // The wrapper supplies the connector whose delegate finally receives the event.
        AnalyticsWrapper analyticsWrapper = (AnalyticsWrapper) this.INSTANCE;
        // The event is forwarded only when neither the clx origin nor the _ae event name is in the
        // filter's blocked sets.
        if (!Filter.blockedOrigins.contains("clx") && !Filter.blockedEvents.contains("_ae")) {
            // The reserved names are read once into size, so the loop below checks each of them
            // against the bundle keys.
            NameList reservedParams = Filter.reservedParams;
            int size = reservedParams.size;
            // an event carrying any reserved parameter is not forwarded
            for (int i = 0; i < size; i++) {
                if (bundle.containsKey((String) reservedParams.get(i))) {
                    return;
                }
            }
            // The _r flag is set on the caller's bundle itself, so the caller sees the change.
            bundle.putLong("_r", 1L);
            // The connector's delegate is cast to the measurement type and given a new event
            // object built from the origin, name and bundle.
            k0_2 measurement = (k0_2) analyticsWrapper.connector.delegate;
            measurement.a(new e0_2(measurement, "clx", "_ae", bundle, true));
        }
    }

    @Override
    public final Object update(Key key, Object defaultValue) {
        return PathUtil.update(this, key, defaultValue);
    }

    @Override
    public final void onConfirm() {
        // Only id 21 reacts to a confirm. It posts the reload onto the editor view.
        switch (this.classId) {
            case 21:
                AppLog.postToView((DocEditorView) ((TaggedTaskHolder) this.INSTANCE).first, new ReloadRunnable(this, 0));
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean hasMatch(Key key) {
        return PathUtil.hasMatch(this, key);
    }

    /**
     * Copies the MutableOptions in INSTANCE into a snapshot, so later edits to the builder do not
     * reach the built TaggedConfig.
     */
    public final TaggedConfig build() {
        return new TaggedConfig(1, OptionsSnapshot.copyOf((MutableOptions) this.INSTANCE));
    }

    /**
     * Serialises value as JSON with the encoders, fallback and null policy held by the
     * JsonEncoderConfig in INSTANCE.
     */
    public final String encode(Object value) {
        StringWriter writer = new StringWriter();
        try {
            JsonEncoderConfig config = (JsonEncoderConfig) this.INSTANCE;
            JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallback, config.ignoreNulls);
            // Closing the context before flushing its writer makes any pending JSON structure
            // reach the StringWriter.
            context.add(value);
            context.close();
            context.jsonWriter.flush();
        } catch (IOException e) {
            // the output written so far is returned
        }
        return writer.toString();
    }

    /**
     * Adds a code of i bits, taken from i2, to the trie rooted at INSTANCE, and stores i3 as the
     * value at the code's last node.
     */
    public final void insertBits(int i, int i2, int i3) throws IOException {
        TrieNode trieNode = (TrieNode) this.INSTANCE;
        int i4 = 0;
        // walks the i low bits of i2, most significant first
        while (i4 < i) {
            // Example: i = 3 and i2 = 5 (binary 101) gives shifts 2, 1, 0, so the walk goes one,
            // zero, one, and the third new node gets value i3 and becomes a leaf.
            boolean z = ((i2 >> ((i - 1) - i4)) & 1) == 1;
            TrieNode trieNode2 = z ? trieNode.one : trieNode.zero;
            if (trieNode2 == null) {
                trieNode2 = new TrieNode();
                // Only a node created at the final step is given the value and marked as a leaf;
                // if that node already exists and is not a leaf, it is left unchanged.
                if (i4 == i - 1) {
                    trieNode2.value = i3;
                    trieNode2.leaf = true;
                }
                // Every node created along the path of an all-zero code is flagged allZero.
                if (i2 == 0) {
                    trieNode2.allZero = true;
                }
                if (z) {
                    trieNode.one = trieNode2;
                } else {
                    trieNode.zero = trieNode2;
                }
            } else if (trieNode2.leaf) {
                // A leaf may not have children, so a code running through a leaf, or a repeat of
                // an existing leaf code, fails here.
                throw new IOException("node is leaf, no other following");
            }
            i4++;
            trieNode = trieNode2;
        }
    }

    @Override
    public final Object create() {
        // Id 13 builds a provider chained to the parent of the ProviderNode in INSTANCE; every
        // other id wraps INSTANCE, which must then be a TaggedDelegate.
        switch (this.classId) {
            case 13:
                return new ChainedProvider((ProviderNode) ((ProviderNode) this.INSTANCE).parent);
            default:
                // The default registry reference is checked before it is handed to the new
                // ProviderImpl.
                ProviderRef providerRef = ProviderRegistry.DEFAULT;
                ProviderUtil.check(providerRef);
                return new ProviderImpl((TaggedDelegate) this.INSTANCE, providerRef);
        }
    }

    /**
     * Attaches the caller's node under the fixed 12-bit code i, creating plain nodes for the first
     * eleven steps as needed.
     */
    public final void insertLeaf(int i, TrieNode trieNode) throws IOException {
        TrieNode trieNode2 = (TrieNode) this.INSTANCE;
        // walks the 12 low bits of i, most significant first; the last step places the given node
        for (int i2 = 0; i2 < 12; i2++) {
            boolean z = ((i >> (11 - i2)) & 1) == 1;
            TrieNode trieNode3 = z ? trieNode2.one : trieNode2.zero;
            if (trieNode3 != null) {
                if (trieNode3.leaf) {
                    throw new IOException("node is leaf, no other following");
                }
            } else {
                // At the twelfth step the given node itself is linked in, so any value and leaf
                // flag it carries come from the caller. For example, i = 0x801 walks one, then ten
                // zeros, then one.
                if (i2 == 11) {
                    trieNode3 = trieNode;
                } else {
                    trieNode3 = new TrieNode();
                }
                // For i == 0, the given node is flagged allZero together with the intermediate
                // nodes.
                if (i == 0) {
                    trieNode3.allZero = true;
                }
                if (z) {
                    trieNode2.one = trieNode3;
                } else {
                    trieNode2.zero = trieNode3;
                }
            }
            trieNode2 = trieNode3;
        }
    }

    @Override
    public final void onResult(Object obj) {
        // The result object's type depends on the id: a Uri for 9, JSON for 15, Boolean for 16;
        // ids 2, 8 and the default branch ignore it.
        switch (this.classId) {
            case 9: {
                // A picture was taken (obj is its Uri): it joins the pictures, the shutter works again.
                com.velritec.pdf.ui.fragment.CameraFragment fragment = (com.velritec.pdf.ui.fragment.CameraFragment) this.INSTANCE;
                // Mode 1 is set before the picture is added, so the shutter works again even when
                // no view model is attached.
                fragment.cameraMode = 1;
                if (fragment.ocrViewModel != null) {
                    fragment.ocrViewModel.addPictures(app.pdf.PictureViewModel.isSmartModeEnabled(), (android.net.Uri) obj);
                }
                return;
            }
            case 2:
                ((Task) this.INSTANCE).run();
                return;
            // Id 8 dismisses the loading dialog and marks the login dialog as having a pending
            // callback before closing it safely.
            case 8:
                LoadingDialog.postDismiss();
                EmailLoginDialog emailLoginDialog = (EmailLoginDialog) this.INSTANCE;
                emailLoginDialog.hasPendingCallback = true;
                DialogHelper.dismissSafely(emailLoginDialog);
                return;
            // Id 15 passes the OCR JSON response straight to the waiting callback.
            case 15:
                JSONObject jSONObject = (JSONObject) obj;
                ((OcrTextCallback) this.INSTANCE).onResult(jSONObject);
                return;
            // Id 16 unwraps the Boolean result for the dispatcher held in the callback holder.
            case 16:
                ((TaggedDispatcher) ((CallbackHolder) this.INSTANCE).callback).onResult((Boolean) obj);
                return;
            // Every other id ignores obj and gives the viewer callback a fixed viewer page
            // address.
            default:
                ((ViewerCallback) this.INSTANCE).onResult("http://viewer.example/assets/office_editor/pdf/web/viewer.html?file=local_file_pdf.pdf");
                return;
        }
    }

    @Override
    public final Set collect(Key key) {
        return PathUtil.collect(this, key);
    }

    /**
     * The holder stores a sentinel in place of null, so the sentinel is turned back into null
     * here.
     */
    public final State getState() {
        StateHolder stateHolder = (StateHolder) this.INSTANCE;
        Marker sentinel = Sentinel.NULL;
        // Read through the holder's atomic updater, so the value matches what updateState last
        // swapped in.
        Object value = StateHolder.STATE_UPDATER.get(stateHolder);
        return (State) (value == sentinel ? null : value);
    }

    /**
     * This method and the other WebView factory methods below call the boundary factory in
     * INSTANCE and convert each returned object to the requested boundary interface.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) AdapterAccess.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.INSTANCE).createWebView(webView));
    }

    @Override
    public final void onResponse(HttpResponse response) {
        DownloadCallback callback = (DownloadCallback) this.INSTANCE;
        String body;
        // The body is read in full before the callback, and any read failure goes to onError with
        // the exception's localized message instead of reaching the caller.
        try {
            body = response.body.string();
            AppLog.debug(null, body);
        } catch (Exception e) {
            callback.onError(e.getLocalizedMessage());
            return;
        }
        callback.onResult(body);
    }

    /**
     * Collects the files returned for requests 11002, 11005 and 11007 and passes them, or null, to
     * the ScanResultListener in INSTANCE.
     */
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Other request codes are ignored and no listener call is made.
        if (i != 11002 && i != 11007 && i != 11005) {
            return;
        }
        ScanResultListener scanResultListener = (ScanResultListener) this.INSTANCE;
        if (scanResultListener != null) {
            // Any result other than -1, which is the platform's RESULT_OK, reports null to the
            // listener.
            if (i2 != -1) {
                scanResultListener.onFilesFound(null);
                return;
            }
            ArrayList arrayList = new ArrayList();
            // Request 11005 does not read the intent; it builds its single entry without a Uri.
            if (i == 11005) {
                arrayList.add(FileUtils.getFileInfoFromUri(null));
            } else if (intent != null) {
                // Multi-selection returns its items in ClipData, and each item becomes one
                // FileInfo in the order given.
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    int i3 = 0;
                    while (i3 < clipData.getItemCount()) {
                        arrayList.add(FileUtils.getFileInfoFromUri(clipData.getItemAt(i3).getUri()));
                        i3++;
                    }
                } else {
                    // Single selection puts the Uri in the intent's data; if it has none, the
                    // listener gets null.
                    Uri data = intent.getData();
                    if (data != null) {
                        arrayList.add(FileUtils.getFileInfoFromUri(data));
                    } else {
                        arrayList = null;
                    }
                }
            } else {
                arrayList = null;
            }
            if (arrayList != null) {
                // Requests 11007 and 11005 go through image compression, and the listener receives
                // the compressed files in place of the originals.
                if (i == 11007 || i == 11005) {
                    ArrayList arrayList2 = new ArrayList(arrayList.size());
                    for (int i4 = 0; i4 < arrayList.size(); i4++) {
                        FileInfo fileInfo = (FileInfo) arrayList.get(i4);
                        // Each image is limited to a width of 2400 at quality 85; the list keeps
                        // the same order and length.
                        CompressOptions compressOptions = new CompressOptions(1);
                        compressOptions.maxWidth = 2400;
                        compressOptions.quality = 85;
                        arrayList2.add(FileUtils.getFileInfoFromUri(MediaFiles.compressImage(fileInfo.fileUri, fileInfo, compressOptions)));
                    }
                    arrayList = arrayList2;
                }
                ((ScanResultListener) this.INSTANCE).onFilesFound(arrayList);
                return;
            }
            ((ScanResultListener) this.INSTANCE).onFilesFound(null);
        }
    }

    @Override
    public final void onError(Object obj) {
        // Mirrors onResult for ids 9, 8, 15 and 16, and the default branch, with obj holding the
        // failure.
        switch (this.classId) {
            case 9:
                // The picture could not be taken: the shutter works again.
                ((com.velritec.pdf.ui.fragment.CameraFragment) this.INSTANCE).cameraMode = 1;
                android.util.Log.e("CameraFragment", "capture failed", (Throwable) obj);
                return;
            // Id 8 dismisses the loading dialog and passes the login-failed string resource and
            // obj to the shared helper.
            case 8:
                LoadingDialog.postDismiss();
                app.util.AppHelpers.s(R.string.hubs_login_failed, obj);
                return;
            case 15:
                ((OcrTextCallback) this.INSTANCE).onError(obj);
                return;
            // The dispatcher's onError gets null rather than obj, so the cause is not passed on.
            case 16:
                ((TaggedDispatcher) ((CallbackHolder) this.INSTANCE).callback).onError(null);
                return;
            default:
                ((ViewerCallback) this.INSTANCE).onError(obj);
                return;
        }
    }

    /**
     * Returns the network cache directory under the app cache directory held in the ContextHolder,
     * creating it when absent.
     */
    public final File cacheDir() {
        ContextHolder contextHolder = (ContextHolder) this.INSTANCE;
        File file = new File(contextHolder.context.getCacheDir(), "lottie_network_cache");
        // If a plain file stands at the directory path, it is deleted first, so that mkdirs can
        // create the directory.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Wraps both callbacks in Adapter objects before passing them to the boundary factory's
     * WebView start-up.
     */
    @Override
    public final void startUp(StartupCallback callback, ConfirmCallback confirmCallback) {
        ((WebViewProviderFactoryBoundaryInterface) this.INSTANCE).startUpWebView(new Adapter(new ResultCallback(4, callback)), new Adapter(new TaggedDispatcher(5, confirmCallback)));
    }

    /**
     * Copies each entry into the HashMap in INSTANCE, which id 5 creates, storing primitive arrays
     * as boxed arrays.
     */
    public final void putAll(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            HashMap values = (HashMap) this.INSTANCE;
            // A null value is stored under its key rather than skipped.
            if (value == null) {
                values.put(key, null);
                continue;
            }
            Class type = value.getClass();
            // Boxed scalars, String and their boxed arrays are stored as they are, below; only
            // other types enter this branch.
            if (type != Boolean.class && type != Byte.class && type != Integer.class && type != Long.class && type != Float.class
                    && type != Double.class && type != String.class && type != Boolean[].class && type != Byte[].class
                    && type != Integer[].class && type != Long[].class && type != Float[].class && type != Double[].class
                    && type != String[].class) {
                // primitive arrays are stored as boxed arrays
                Class booleanArrayType = boolean[].class;
                int i = 0;
                if (type == booleanArrayType) {
                    boolean[] zs = (boolean[]) value;
                    String tag = Defaults.TAG;
                    Boolean[] boxed = new Boolean[zs.length];
                    for (; i < zs.length; i++) {
                        boxed[i] = zs[i];
                    }
                    values.put(key, boxed);
                    continue;
                }
                if (type == byte[].class) {
                    byte[] bs = (byte[]) value;
                    String tag = Defaults.TAG;
                    Byte[] boxed = new Byte[bs.length];
                    for (; i < bs.length; i++) {
                        boxed[i] = bs[i];
                    }
                    values.put(key, boxed);
                    continue;
                }
                if (type == int[].class) {
                    int[] is = (int[]) value;
                    String tag = Defaults.TAG;
                    Integer[] boxed = new Integer[is.length];
                    for (; i < is.length; i++) {
                        boxed[i] = is[i];
                    }
                    values.put(key, boxed);
                    continue;
                }
                if (type == long[].class) {
                    long[] ls = (long[]) value;
                    String tag = Defaults.TAG;
                    Long[] boxed = new Long[ls.length];
                    for (; i < ls.length; i++) {
                        boxed[i] = ls[i];
                    }
                    values.put(key, boxed);
                    continue;
                }
                if (type == float[].class) {
                    float[] fs = (float[]) value;
                    String tag = Defaults.TAG;
                    Float[] boxed = new Float[fs.length];
                    for (; i < fs.length; i++) {
                        boxed[i] = fs[i];
                    }
                    values.put(key, boxed);
                    continue;
                }
                // By this point only double[] remains valid. For any other type an
                // IllegalArgumentException is thrown, and entries copied before it stay in the
                // map.
                if (type != double[].class) {
                    throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
                }
                double[] ds = (double[]) value;
                String tag = Defaults.TAG;
                Double[] boxed = new Double[ds.length];
                for (; i < ds.length; i++) {
                    boxed[i] = ds[i];
                }
                values.put(key, boxed);
                continue;
            }
            // For example, an Integer 7 is stored unchanged, while int[]{1, 2} becomes
            // Integer[]{1, 2} above.
            values.put(key, value);
        }
    }

    /**
     * Creates the event store for the Context held in INSTANCE, using a fixed database name and
     * the store's version constant.
     */
    @Override
    public final Object get() {
        return new EventStore((Context) ((Holder) this.INSTANCE).value, "com.google.android.datatransport.events", EventStore.VERSION);
    }

    @Override
    public final ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) AdapterAccess.castTo(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.INSTANCE).getProfileStore());
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) AdapterAccess.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.INSTANCE).getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) AdapterAccess.castTo(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.INSTANCE).getWebkitToCompatConverter());
    }

    /**
     * Reads the JSON settings file that the FileStore constructor points INSTANCE to.
     */
    public final JSONObject readCachedSettings() {
        // Level 3 is DEBUG and level 2, used below, is VERBOSE, so these messages appear only when
        // those tags are loggable.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        try {
            File file = (File) this.INSTANCE;
            // A missing file returns null without trying to open it.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            // The whole stream is read into a string, and that string is parsed as one JSON
            // object.
            stream = new FileInputStream(file);
            return new JSONObject(FileIo.readStream(stream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path, including the early return, so an opened stream is closed.
            FileIo.closeQuietly(stream, "Error while closing settings cache file.");
        }
    }

    /**
     * Moves the holder's state to newState when the current state allows it, retrying if another
     * thread changes the holder between the read and the swap.
     */
    public final void updateState(State newState) {
        StateHolder stateHolder;
        Object expected;
        Object update;
        // retried until the compare-and-set succeeds
        do {
            stateHolder = (StateHolder) this.INSTANCE;
            // The sentinel stands for null inside the holder.
            update = Sentinel.NULL;
            expected = StateHolder.STATE_UPDATER.get(stateHolder);
            if (expected == update) {
                expected = null;
            }
            State state = (State) expected;
            // An Empty or Initial state is always replaced by newState.
            if (state instanceof Empty ? true : Checks.areEqual(state, Initial.INSTANCE)) {
                state = newState;
            } else if (state instanceof Prioritized) {
                // A Prioritized state gives way only to a strictly higher priority: current 2 and
                // new 3 gives 3, while new 2 keeps the current state.
                if (newState.priority > state.priority) {
                    state = newState;
                }
            } else if (!(state instanceof Fixed)) {
                // A Fixed state stays as it is; any other kind of state is rejected.
                throw new StateException(0, 0);
            }
            // The raw expected value must be the exact object read from the holder, so a null is
            // turned back into the sentinel for the compare.
            if (expected == null) {
                expected = update;
            }
            // When the chosen state is null, the sentinel is written, keeping the holder free of
            // real nulls.
            if (state != null) {
                update = state;
            }
        } while (!stateHolder.compareAndSet(expected, update));
    }

    @Override
    public final Request resolve(Key key) {
        return PathUtil.resolve(this, key);
    }

    /**
     * Streams the body into a temp-named file in the cache directory and closes the input stream
     * in every case.
     */
    public final File writeTempCacheFile(String url, InputStream stream, CacheExtension extension) throws IOException {
        String fileName = cacheFileName(url, extension, true);
        File file = new File(cacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                // Copies 1024 bytes at a time until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            // The input is closed even when the output file cannot be opened or a write fails.
            stream.close();
        }
        return file;
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.INSTANCE).getSupportedFeatures();
    }

    /**
     * On the worker thread, marks an expired session as pending and starts a new one at once if
     * the process is in the foreground.
     */
    public final void checkAppInForeground() {
        LogController logController = (LogController) this.INSTANCE;
        logController.checkOnWorkerThread();
        LogManager logManager = (LogManager) logController.owner;
        SessionState sessionState = logManager.sessionState;
        LogManager.checkState(sessionState);
        if (sessionState.isSessionExpired(System.currentTimeMillis())) {
            SessionState sessionState2 = logManager.sessionState;
            LogManager.checkState(sessionState2);
            // The pending flag stays set when the app is in the background, so a later
            // resumeSession will start the session.
            sessionState2.pendingStart.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is IMPORTANCE_FOREGROUND
            if (info.importance == 100) {
                LogRoot logger = logManager.logger;
                LogManager.checkLogger(logger);
                logger.debug.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Sends message and up to three arguments to the logger channel chosen by level and by the
     * service and monitored flags.
     */
    public final void log(int level, String message, List args, boolean service, boolean monitored) {
        // Level 1 maps to verbose, 2 to the error channels, 4 to debug and 5 to the warn channels;
        // any other level, such as 3, goes to info.
        int index = level - 1;
        Component component = (LogForwarder) this.INSTANCE;
        LogRoot logger = ((LogManager) component.owner).logger;
        LogManager.checkLogger(logger);
        LogChannel channel;
        if (index == 0) {
            channel = logger.verbose;
        } else if (index == 1) {
            if (service) {
                // The service flag wins over monitored, so the service channel is picked even if
                // monitored is also true.
                channel = logger.errorService;
            } else if (!monitored) {
                channel = logger.error;
            } else {
                channel = logger.errorMonitored;
            }
        } else if (index == 3) {
            channel = logger.debug;
        } else if (index == 4) {
            if (service) {
                channel = logger.warnService;
            } else if (!monitored) {
                channel = logger.warn;
            } else {
                channel = logger.warnMonitored;
            }
        } else {
            channel = logger.info;
        }
        // One to three arguments use the matching overload.
        int size = args.size();
        if (size == 1) {
            channel.log1(message, args.get(0));
            return;
        }
        if (size == 2) {
            channel.log2(args.get(0), args.get(1), message);
            return;
        }
        if (size == 3) {
            channel.log3(message, args.get(0), args.get(1), args.get(2));
            return;
        }
        // With no arguments, or more than three, only the message is logged and the arguments are
        // dropped.
        channel.log(message);
    }

    /**
     * Any IO failure is turned into an ErrorInfo with code 10008 for the download callback; the
     * exception itself is not passed on.
     */
    @Override
    public final void onIoError(IOException iOException) {
        ((DownloadCallback) this.INSTANCE).onError(new ErrorInfo(10008));
    }

    /**
     * Records activity at timeMillis and starts a new session when the old one has expired or a
     * start is still pending.
     */
    public final void resumeSession(long timeMillis) {
        LogController logController = (LogController) this.INSTANCE;
        logController.checkOnWorkerThread();
        logController.checkInitialized();
        LogManager logManager = (LogManager) logController.owner;
        SessionState sessionState = logManager.sessionState;
        LogManager.checkState(sessionState);
        // Expiry is judged against the caller's time, and the session tracker is reset when it has
        // expired.
        boolean expired = sessionState.isSessionExpired(timeMillis);
        SessionState sessionState2 = logManager.sessionState;
        if (expired) {
            LogManager.checkState(sessionState2);
            sessionState2.pendingStart.set(true);
            logManager.getSessionTracker().reset();
        }
        LogManager.checkState(sessionState2);
        // The last-active time is updated whether or not the session expired.
        sessionState2.lastActiveTime.set(timeMillis);
        // A start can also be pending from checkAppInForeground, which sets the flag without
        // starting.
        if (sessionState2.pendingStart.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Does nothing when the manager is disabled. Otherwise it records the session start and logs
     * the session events.
     */
    public final void startSession(long timeMillis) {
        LogController logController = (LogController) this.INSTANCE;
        logController.checkOnWorkerThread();
        LogManager logManager = (LogManager) logController.owner;
        if (logManager.isEnabled()) {
            SessionState sessionState = logManager.sessionState;
            LogManager.checkState(sessionState);
            sessionState.lastActiveTime.set(timeMillis);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            LogRoot logger = logManager.logger;
            LogManager.checkLogger(logger);
            Long elapsed = elapsedRealtime;
            logger.debug.log1("Session started, time", elapsed);
            // The session id is the start time in whole seconds: timeMillis 90500 gives id 90.
            long sessionId = timeMillis / 1000L;
            Long boxedSessionId = sessionId;
            AnalyticsSession session = logManager.session;
            LogManager.checkSession(session);
            // The id is set as the automatic _sid property before the _s event, which also carries
            // it, is logged.
            session.setProperty(timeMillis, boxedSessionId, "auto", "_sid");
            LogManager.checkState(sessionState);
            sessionState.sessionId.set(sessionId);
            // Clearing the flag stops resumeSession from starting the same session again.
            sessionState.pendingStart.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            LogManager.checkSession(session);
            session.logEvent(timeMillis, bundle, "auto", "_s");
            // A _ssr event carrying the referrer as _ffr is logged only when a non-empty referrer
            // was stored.
            String referrer = sessionState.referrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("_ffr", referrer);
                LogManager.checkSession(session);
                session.logEvent(timeMillis, bundle1, "auto", "_ssr");
            }
        }
    }

    @Override
    public final void onCancel() {
        // Id 21 closes the editor view; every other id reloads the view held in the task holder's
        // first slot.
        switch (this.classId) {
            case 21:
                ((DocEditorView) ((TaggedTaskHolder) this.INSTANCE).first).closeEditor();
                return;
            default:
                ((ReloadableView) ((TaggedTaskHolder) this.INSTANCE).first).reload();
                return;
        }
    }

    /**
     * INSTANCE must be an OptionsSnapshot here, as produced by build or given to the generic
     * constructor.
     */
    @Override
    public final OptionSource getConfig() {
        return (OptionsSnapshot) this.INSTANCE;
    }

    @Override
    public final void ignoreError(Throwable th) {
        // failures are ignored
    }

    /**
     * Stores the request result once in the FutureState held in INSTANCE.
     */
    @Override
    public final Object setResult(RequestResult requestResult) {
        FutureState futureState = (FutureState) this.INSTANCE;
        // A second call fails this check because completer is already set.
        StateChecks.check("The result can only set once!", futureState.completer == null);
        futureState.completer = requestResult;
        // The returned label includes this delegate's own string form.
        return "ListFuture[" + this + "]";
    }

    /**
     * Sets only the id and leaves INSTANCE null until a caller assigns it.
     */
    public TaggedDelegate(int i, boolean unused) {
        this.classId = i;
    }

    /**
     * Id 19 pairs with log, which reads the owner's logger through this forwarder.
     */
    public TaggedDelegate(LogForwarder logForwarder) {
        this.classId = 19;
        Objects.requireNonNull(logForwarder);
        this.INSTANCE = logForwarder;
    }

    /**
     * Id 20 pairs with the session methods, which all run their checks through this controller.
     */
    public TaggedDelegate(LogController logController) {
        this.classId = 20;
        Objects.requireNonNull(logController);
        this.INSTANCE = logController;
    }

    /**
     * Id 24 points INSTANCE at the settings JSON file under the store's root, the file that
     * readCachedSettings reads.
     */
    public TaggedDelegate(FileStore fileStore) {
        this.classId = 24;
        this.INSTANCE = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    public TaggedDelegate(int i) {
        this.classId = i;
        // Creates the wrapped object that the id's methods will cast INSTANCE to.
        switch (i) {
            // Id 5 gets the map that putAll fills.
            case 5:
                this.INSTANCE = new HashMap<>();
                return;
            // Id 7 gets a holder that starts in the Initial state, which getState and updateState
            // use.
            case 7:
                this.INSTANCE = new StateHolder(Initial.INSTANCE);
                return;
            // Id 10 gets an empty trie root for insertBits and insertLeaf.
            case 10:
                this.INSTANCE = new TrieNode();
                return;
            case 23:
                this.INSTANCE = new ResultCallback(26);
                return;
            // Ids not listed, including 1 from fromConfig, get a fresh MutableOptions, which build
            // copies.
            default:
                this.INSTANCE = MutableOptions.create();
                return;
        }
    }

    @Override
    public final MutableOptionSource getMutableConfig() {
        throw null;
    }
}
