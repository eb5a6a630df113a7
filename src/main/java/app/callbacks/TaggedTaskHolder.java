/*
 * Acts as a multi-purpose callback, factory and helper object whose behaviour is chosen by the
 * integer kind fixed at construction, with three untyped slots (first, second, third) holding
 * whatever that kind needs. Each constructor picks a kind and fills the slots in its own order,
 * and most methods cast the slots to the types they expect, so a method only works on a holder
 * built by the matching constructor; otherwise a ClassCastException follows. The methods
 * onSuccess, onFailure, onResponse, clone and toString switch on kind, while the rest assume one
 * fixed layout: attribute lookups use a Context in first and a TypedArray in second, network
 * callbacks keep an app id, a batch and a NetworkCallback, and layout helpers keep a Measurement
 * and a root WidgetContainer. Several methods replace slot contents, so a holder carries state
 * from one call to the next.
 */
package app.callbacks;

import analytics.EventLogger;

import animatable.AnimatableValue;

import animation.ShapeAnimation;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import async.FutureListener;

import billing.BillingManager;

import capture.CaptureSession;

import com.google.android.gms.internal.ads.j8_2;

import logging.AppLog;
import config.AppConfig;

import core.Flags;
import app.core.LogManager;
import app.core.LogTag;
import app.core.Logger;
import app.core.NetworkCallback;
import core.NetworkState;
import core.QueueStore;
import core.RowStore;
import core.StatusRecord;
import core.StoreEntry;
import core.UploadBatch;
import core.UploadResultListener;
import core.UploadRow;
import core.UploadService;
import core.UploadStatus;

import app.dialog2.ConfirmDialogFragment;
import app.dialog2.ProgressTimerDialog;

import app.dispatch2.TaggedDelegate;

import drawables.DrawableLoader;

import app.editor.CloseTask;
import app.editor.DocEditorView;

import encoder.Encoder;
import encoder.EncodingException;
import encoder.ObjectEncoder;

import encoders.FallbackEncoder;

import encoding.EncoderContext;

import app.file.FileUtils;
import app.file.MediaFiles;

import fonts.FontLoader;

import functions.Consumer;

import futures.ItemHandler;
import futures.QueuedItem;

import http.HttpResponse;

import inject.ContextProvider;
import inject.Factory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import jobs.StoreTask;

import listeners.ListenerTask;

import loaders.ContentLoader;

import location.LocationState;

import login.LoginResponseCallback;

import measuring.Measurer;

import metrics.Measurement;

import net.HttpClient;

import org.json.JSONObject;

import com.velritec.pdf.R;

import paths.PathValue;

import payloads.Payload;

import providers.StoreProvider;

import res.ColorResources;

import resources.Strings;

import results.ActionCallback;
import results.DownloadCallback;
import results.ResultCallback;

import scheduling.SchedulerConfig;
import scheduling.UploadScheduler;

import app.service.RemoteTaskHandler;

import session.AppContext;

import settings.ClientSettings;

import shapes.Mask;

import sheets.SheetEditorView;

import solver.Widget;
import solver.WidgetContainer;

import storage.EventStore;

import work.util.PathUtil;

import taskapi.PendingTask;
import taskapi.TaskExecutors;

import tasks.TaggedRunnable;

import telemetry.ApiOptions;
import telemetry.CallBatch;
import telemetry.MethodCall;

import telemetryclient.TelemetryClient;

import text.TextUtil;

import threads.ThreadChecks;

import ui.DialogUtils;

import app.util.AppUtils;

import widget.DrawableManager;
import widget.FontCallback;

/**
 * Implements several callback, factory and listener interfaces at once; only the interface methods
 * that match the holder's kind find the slot types they cast to.
 */
public final class TaggedTaskHolder implements DownloadCallback, ActionCallback, FutureListener, Factory, Consumer, UploadResultListener, Logger {

    public static TaggedTaskHolder instance;
    public static TaggedTaskHolder sharedInstance;

    // Selects which of the behaviours below this holder carries out
    public final int kind;
    /**
     * Meaning depends on kind: the URL for kind 12, the Context for kinds 22 and 29, the entry
     * list for the sorted-list layout, the match-constraint widget list for kind 21, the
     * LifecycleRegistry for kind 15.
     */
    public Object first;
    /**
     * Meaning depends on kind: the query parameter map for kind 12, the TypedArray for kind 29,
     * the reused Measurement for kind 21, the Handler for kind 15, the callback for kinds 0 and 2.
     */
    public Object second;
    /**
     * Meaning depends on kind: the last-log timestamp for kind 8, request headers for kind 12, the
     * root container for kind 21, the last posted lifecycle dispatch for kind 15, the progress
     * dialog for kinds 13 and 14.
     */
    public Object third;

    /**
     * Kind 27 prepares three empty parallel lists for insertSorted (entries in first, timestamps
     * in second, scores in third); any other kind gets two fresh b_2 instances and one empty list.
     */
    public TaggedTaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                this.first = new ArrayList();
                this.second = new ArrayList();
                this.third = new ArrayList();
                return;
            default:
                this.first = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.second = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.third = new ArrayList();
                return;
        }
    }

    /**
     * Sets only the kind; all three slots stay null until a caller assigns them.
     */
    public TaggedTaskHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Slots are filled in first, second, third order, matching the parameter order.
     */
    public TaggedTaskHolder(Object firstValue, Object secondValue, Object thirdValue, int kind, boolean flag) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * Parameters arrive as third, second, first; the byte parameter only separates this overload
     * from the boolean one.
     */
    public TaggedTaskHolder(Object thirdValue, Object secondValue, Object firstValue, int kind, byte marker) {
        this.kind = kind;
        this.third = thirdValue;
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Parameters arrive as third, first, second, unlike the other generic overloads, so callers
     * must pass values in this order.
     */
    public TaggedTaskHolder(Object thirdValue, Object firstValue, Object secondValue, int kind) {
        this.kind = kind;
        this.third = thirdValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Kind 21 layout: first collects match-constraint widgets for collectMatchConstraintWidgets,
     * second is the single Measurement reused by every measureWidget call, third is the root that
     * solveLayout solves.
     */
    public TaggedTaskHolder(WidgetContainer container) {
        this.kind = 21;
        this.first = new ArrayList();
        this.second = new Measurement();
        this.third = container;
    }

    /**
     * Used by the onSuccess and onFailure branches: second holds the callback, first and third
     * hold strings read by kinds 0 and 2.
     */
    public TaggedTaskHolder(int kind, Object secondValue, String firstValue, String thirdValue) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

    /**
     * Kind 8: third starts at -1 so the first logApiCall always sends, second is a telemetry
     * client built with the default API, options for the measurement API and default settings, and
     * first keeps the log manager.
     */
    public TaggedTaskHolder(Context context, LogManager logManager) {
        this.kind = 8;
        this.third = new AtomicLong(-1L);
        ApiOptions options = new ApiOptions("measurement:api");
        ClientSettings settings = ClientSettings.DEFAULT;
        ListenerTask api = TelemetryClient.DEFAULT_API;
        this.second = new TelemetryClient(context, null, api, options, settings);
        this.first = logManager;
    }

    /**
     * Kind 28: the loader is only checked for null and is not stored in any slot.
     */
    public TaggedTaskHolder(ContentLoader loader, j8_2 adData, Context context, Uri uri) {
        this.kind = 28;
        this.first = adData;
        this.second = context;
        this.third = uri;
        Objects.requireNonNull(loader);
    }

    /**
     * Kind 17: first is the given event, second an independent clone of it, and third an empty
     * list of further events that clone() copies one by one.
     */
    public TaggedTaskHolder(com.google.android.gms.internal.measurement.b_2 event) {
        this.kind = 17;
        this.first = event;
        this.second = event.clone();
        this.third = new ArrayList();
    }

    /**
     * Builds two lists parallel to masks: index i of first is a shape animation over mask i's path
     * keyframes and index i of second is that mask's opacity animation; an empty mask list yields
     * two empty lists.
     */
    public TaggedTaskHolder(List masks) {
        this.kind = 4;
        this.third = masks;
        this.first = new ArrayList(masks.size());
        this.second = new ArrayList(masks.size());
        for (int index = 0; index < masks.size(); index++) {
            PathValue path = ((Mask) masks.get(index)).path;
            ((ArrayList) this.first).add(new ShapeAnimation((List) path.keyframes));
            AnimatableValue opacity = ((Mask) masks.get(index)).opacity;
            ((ArrayList) this.second).add(opacity.createAnimation());
        }
    }

    /**
     * Kind 13: third is the loading dialog later closed by dismissProgress; second stays null
     * until showRefreshPrompt stores its confirm dialog there.
     */
    public TaggedTaskHolder(DocEditorView docEditorView) {
        this.kind = 13;
        this.first = docEditorView;
        ProgressTimerDialog progressTimerDialog = new ProgressTimerDialog();
        this.third = progressTimerDialog;
        progressTimerDialog.messageId = R.string.hubs_editor_loading;
        progressTimerDialog.dialogKey = R.string.hubs_editor_load_timeout;
    }

    /** The same presenter for the second document editor, whose view reads these slots itself. */
    public TaggedTaskHolder(app.editor2.DocEditorView docEditorView) {
        this.kind = 13;
        this.first = docEditorView;
        ProgressTimerDialog progressTimerDialog = new ProgressTimerDialog();
        this.third = progressTimerDialog;
        progressTimerDialog.messageId = R.string.hubs_editor_loading;
        progressTimerDialog.dialogKey = R.string.hubs_editor_load_timeout;
    }

    /**
     * Kind 14 uses the same loading and timeout strings as the document editor constructors, with
     * a sheet editor in first.
     */
    public TaggedTaskHolder(SheetEditorView sheetEditorView) {
        this.kind = 14;
        this.first = sheetEditorView;
        ProgressTimerDialog progressTimerDialog = new ProgressTimerDialog();
        this.third = progressTimerDialog;
        progressTimerDialog.messageId = R.string.hubs_editor_loading;
        progressTimerDialog.dialogKey = R.string.hubs_editor_load_timeout;
    }

    /**
     * Kind 15: the no-argument Handler binds to the calling thread's Looper, so this must be
     * constructed on a thread that has one; third starts null, so the first postEvent has nothing
     * pending to run.
     */
    public TaggedTaskHolder(LifecycleOwner owner) {
        this.kind = 15;
        this.first = new androidx.lifecycle.LifecycleRegistry(owner);
        this.second = new Handler();
    }

    /**
     * Kind 12: third starts as an empty header map that putEntry fills before executeGet sends the
     * request.
     */
    public TaggedTaskHolder(String url, HashMap params) {
        this.kind = 12;
        this.first = url;
        this.second = params;
        this.third = new HashMap();
    }

    /**
     * Kind 10 carries a list of batches and is answered by the first branch of onResponse.
     */
    public TaggedTaskHolder(NetworkCallback networkCallback, String appId, ArrayList batches) {
        this.kind = 10;
        this.first = appId;
        this.second = batches;
        Objects.requireNonNull(networkCallback);
        this.third = networkCallback;
    }

    /**
     * Kind 11 carries a single batch and is handled by the default branch of onResponse.
     */
    public TaggedTaskHolder(NetworkCallback networkCallback, String appId, UploadBatch batch) {
        this.kind = 11;
        this.first = appId;
        this.second = batch;
        Objects.requireNonNull(networkCallback);
        this.third = networkCallback;
    }

    /**
     * Kind 16 copies the data URI, action and MIME type out of the intent for toString; any of
     * them may be null and is then left out of the output.
     */
    public TaggedTaskHolder(Intent intent) {
        this.kind = 16;
        Uri data = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        this.second = data;
        this.first = action;
        this.third = type;
    }

    /**
     * Kind 18: second and third start as the same new i instance; toString begins at that
     * instance's b link, so the starting instance itself contributes no value to the output.
     */
    public TaggedTaskHolder(String name) {
        this.kind = 18;
        com.google.android.gms.internal.play_billing.i head = new com.google.android.gms.internal.play_billing.i();
        this.third = head;
        this.second = head;
        this.first = name;
    }

    /**
     * Kind 29 attribute wrapper: the lookup methods read resources through the Context in first
     * and the TypedArray in second, and recycle() releases the array when lookups are done.
     */
    public TaggedTaskHolder(Context context, TypedArray typedArray) {
        this.kind = 29;
        this.first = context;
        this.second = typedArray;
    }

    public TaggedTaskHolder(Context context, LocationManager locationManager) {
        this.kind = 22;
        this.third = new LocationState();
        this.first = context;
        this.second = locationManager;
    }

    /**
     * Styled attributes are resolved without a default style attribute or resource.
     */
    public static TaggedTaskHolder obtainAttributes(Context context, AttributeSet attributeSet, int[] attrs) {
        return new TaggedTaskHolder(context, context.obtainStyledAttributes(attributeSet, attrs));
    }

    /**
     * Passes 0 as defStyleRes, so only the theme attribute given as defStyleAttr supplies
     * defaults.
     */
    public static TaggedTaskHolder obtainStyledAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new TaggedTaskHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    /**
     * Reads the first entry before any hasNext check, so params must hold at least one entry. Keys
     * are appended as given, values are URL-encoded as UTF-8 and a null value becomes an empty
     * value; entry order follows HashMap iteration, not insertion order.
     */
    public static String appendQuery(String url, HashMap params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = params.entrySet().iterator();
        Map.Entry entry = (Map.Entry) it.next();
        sb.append((String) entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) nextEntry.getKey());
            sb.append("=");
            sb.append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
        }
        String query = sb.toString();
        return query.isEmpty() ? url : url.contains("?") ? PathUtil.concatTwo(url, !url.endsWith("&") ? "&".concat(query) : query) : PathUtil.concatThree(url, "?", query);
    }

    // Logs an API call to telemetry at most once every 30 minutes
    public synchronized void logApiCall(int resultCode, int callFlags, long startTime, long endTime) {
        // elapsedRealtime keeps counting through device sleep and does not jump when the wall
        // clock is changed, which keeps the 30-minute gap reliable.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong lastLogged = (AtomicLong) this.third;
        // A stored value of -1 means nothing has been logged yet; otherwise more than 1800000 ms
        // (30 minutes) must have passed since the stored time. This method only reads the stamp;
        // the current time goes to the listener below together with this holder.
        if (lastLogged.get() == -1L || elapsedRealtime - lastLogged.get() > 1800000L) {
            TelemetryClient client = (TelemetryClient) this.second;
            // Sends exactly one MethodCall carrying the fixed call code and the caller's result
            // code, flags and start and end times.
            List calls = Arrays.asList(new MethodCall[]{new MethodCall(36301, resultCode, 0, startTime, endTime, null, null, 0, callFlags)});
            PendingTask task = client.log(new CallBatch(0, calls));
            HttpClient listener = new HttpClient(this, elapsedRealtime, 1);
            // The listener runs on the main executor once the logging task completes.
            task.addListener(TaskExecutors.MAIN, listener);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 0 defers to a runnable, kind 2 builds an editor URL from a JSON reply, kind 3
        // clears a capture future, and any other kind treats the result as a finished download
        // whose file is in third.
        switch (this.kind) {
            case 0:
                // Posts, after 1000 ms, a TaggedRunnable carrying the result string, the string in
                // first and the download callback in second.
                AppLog.postDelayed(1000, new TaggedRunnable(this, (String) result, (String) this.first, (DownloadCallback) this.second, 1));
                return;
            case 2:
                ResultCallback resultCallback = (ResultCallback) this.second;
                JSONObject jSONObject = (JSONObject) result;
                // A null reply fails with no message, while a reply whose error field is non-empty
                // fails with the upload-failure string resource.
                if (jSONObject == null) {
                    resultCallback.onFailure(null);
                    return;
                }
                if (!AppUtils.isNullOrEmpty(jSONObject.optString("error"))) {
                    resultCallback.onFailure(Integer.valueOf(R.string.Share_Item_Upload_Failure_Tip));
                    return;
                }
                RemoteTaskHandler.getInstance();
                String pendingUrl = RemoteTaskHandler.pendingUrl;
                String host = "";
                AppLog.checkBackground();
                // A pendingUrl that cannot be parsed is logged and host keeps its initial value
                // instead of aborting the callback.
                try {
                    host = new URL(pendingUrl).getHost();
                } catch (Exception e) {
                    AppLog.error(e);
                }
                // Substitutes the host into the in-app editor page template.
                String replace = "http://{host}/assets/office_editor/editor_inapp.html".replace("{host}", host);
                Iterator<String> keys = jSONObject.keys();
                // The query starts with env and the action taken from first, followed by
                // iseditable; every JSON key is then appended with its URL-encoded value and a
                // trailing ampersand, so the final string always ends with an ampersand.
                StringBuilder sb = new StringBuilder(PathUtil.appendTwoStrings(new StringBuilder("?env=android&action="), (String) this.first, "&"));
                MediaFiles.getMediaType((String) this.third);
                sb.append("iseditable=1&");
                boolean debugMode = AppConfig.debugMode;
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jSONObject.optString(key, "");
                    sb.append(key);
                    sb.append("=");
                    sb.append(HttpClient.encode(value));
                    sb.append("&");
                }
                // The callback receives the template URL followed directly by the query string.
                resultCallback.onSuccess(replace + sb);
                return;
            case 3:
                ((CaptureSession) this.third).pendingFuture = null;
                return;
            default:
                // File.length returns 0 for a missing file, so an absent or empty download fails
                // without copying.
                File file = (File) this.third;
                long length = file.length();
                DownloadCallback downloadCallback = (DownloadCallback) this.second;
                if (length <= 0) {
                    downloadCallback.onFailure(null);
                    return;
                }
                String target = (String) this.first;
                boolean copied = FileUtils.copyFile(file, target);
                // The downloaded file is deleted whether or not the copy to the target path in
                // first succeeded; only the copy result decides success or failure.
                file.delete();
                AppLog.debug(null, file.getAbsolutePath());
                AppLog.debug(null, target);
                if (copied) {
                    downloadCallback.onSuccess(null);
                    return;
                } else {
                    downloadCallback.onFailure(null);
                    return;
                }
        }
    }

    @Override
    public void onComplete() {
        // Progress is hidden first, then the uid and token are saved; missing keys fall back to
        // optInt's and optString's defaults, and the islogin flag is posted to the delegate in
        // first through the billing manager.
        BillingManager billingManager = (BillingManager) this.third;
        billingManager.hideProgress();
        JSONObject jSONObject = (JSONObject) this.second;
        AppContext.saveLogin(jSONObject.optInt("uid"), jSONObject.optString("token"));
        TaggedDelegate delegate = (TaggedDelegate) this.first;
        Boolean isLogin = jSONObject.optBoolean("islogin");
        billingManager.post(new LoginResponseCallback(26, delegate, isLogin));
    }

    /**
     * Builds a fresh EncoderContext over the stream from the object encoders in first, value
     * encoders in second and the fallback in third, then requires an object encoder registered for
     * Payload; with none registered it throws EncodingException before anything is written.
     */
    public void encode(Payload payload, ByteArrayOutputStream stream) throws IOException {
        HashMap valueEncoders = (HashMap) this.second;
        HashMap objectEncoders = (HashMap) this.first;
        FallbackEncoder fallbackEncoder = (FallbackEncoder) this.third;
        EncoderContext context = new EncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
        Encoder encoder = (ObjectEncoder) objectEncoders.get(Payload.class);
        if (encoder == null) {
            String message = TextUtil.withClassName(Payload.class, "No encoder for ");
            throw new EncodingException(message);
        }
        encoder.encode(payload, context);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Kind 17 makes a deep copy: the new holder is built from a clone of first (its
        // constructor clones again into second), and each event in third is cloned into the new
        // list. Every other kind defers to Object.clone.
        switch (this.kind) {
            case 17:
                TaggedTaskHolder taggedTaskHolder = new TaggedTaskHolder(((com.google.android.gms.internal.measurement.b_2) this.first).clone());
                for (com.google.android.gms.internal.measurement.b_2 event : (ArrayList<com.google.android.gms.internal.measurement.b_2>) this.third) {
                    ((ArrayList) taggedTaskHolder.third).add(event.clone());
                }
                return taggedTaskHolder;
            default:
                return super.clone();
        }
    }

    /**
     * Must run off the main thread. The URL comes from appendQuery over first and second, so it
     * must use https for the cast to HttpsURLConnection to succeed; headers come from third and
     * both timeouts are 10 seconds.
     */
    public HttpResponse executeGet() throws IOException {
        ThreadChecks.checkNotMainThread();
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        try {
            String url = appendQuery((String) this.first, (HashMap) this.second);
            String message = "GET Request URL: " + url;
            // Level 2 is Log.VERBOSE, so the request URL is only written when verbose logging is
            // enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.third).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            // HttpURLConnection.getInputStream throws an IOException for error statuses, so such
            // responses propagate as exceptions instead of becoming an HttpResponse.
            int responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            String body = null;
            if (inputStream != null) {
                StringBuilder sb = new StringBuilder();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // The body is read in 8192-character chunks and decoded as UTF-8.
                char[] buffer = new char[8192];
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
            return new HttpResponse(responseCode, body);
        } finally {
            // Runs even when reading throws, so the stream is closed and the connection released
            // on every path.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void onUploadResult(int status, IOException exception, byte[] body) {
        UploadService uploadService = (UploadService) this.first;
        uploadService.checkOnWorker();
        UploadRow row = (UploadRow) this.third;
        UploadStatus uploadStatus;
        // An exception marks failure even when the status code is a success code.
        if ((status == 200 || status == 204 || status == 304) && exception == null) {
            LogTag logTag = ((LogManager) uploadService.component).logTag;
            LogManager.ensureInitialized(logTag);
            logTag.verbose.logOne("[sgtm] Upload succeeded for row_id", row.rowId);
            uploadStatus = UploadStatus.SUCCESS;
        } else {
            LogTag logTag = ((LogManager) uploadService.component).logTag;
            LogManager.ensureInitialized(logTag);
            logTag.warning.logThree("[sgtm] Upload failed for row_id. response, exception", row.rowId, status, exception);
            // Status codes listed in the flag are retried with backoff
            if (Arrays.asList(((String) Flags.backoffStatusCodes.get(null)).split(",")).contains(String.valueOf(status))) {
                uploadStatus = UploadStatus.BACKOFF;
            } else {
                uploadStatus = UploadStatus.FAILURE;
            }
        }
        AtomicReference reference = (AtomicReference) this.second;
        RowStore rowStore = ((LogManager) uploadService.component).getRowStore();
        long rowId = row.rowId;
        // The new status is recorded against the row id together with the row's data.
        StatusRecord record = new StatusRecord(uploadStatus.code, rowId, row.data);
        rowStore.checkOnWorker();
        rowStore.checkInitialized();
        StoreEntry entry = rowStore.openEntry(true);
        // The status update is queued to the row store before the outcome is published to the
        // waiting reference.
        rowStore.runTask(new StoreTask(rowStore, entry, record, 15));
        LogTag logTag = ((LogManager) uploadService.component).logTag;
        LogManager.ensureInitialized(logTag);
        logTag.verbose.logTwo(rowId, uploadStatus, "[sgtm] Updated status for row_id");
        // Setting the value and calling notifyAll under the reference's own monitor wakes any
        // thread waiting on that object for the outcome.
        synchronized (reference) {
            reference.set(uploadStatus);
            reference.notifyAll();
        }
    }

    @Override
    public void onFailure(Object error) {
        // Forwards the error unchanged to the callback in second; only kind 2 holds a
        // ResultCallback there, all other kinds a DownloadCallback.
        switch (this.kind) {
            case 0:
                ((DownloadCallback) this.second).onFailure(error);
                return;
            case 2:
                ((ResultCallback) this.second).onFailure(error);
                return;
            default:
                ((DownloadCallback) this.second).onFailure(error);
                return;
        }
    }

    @Override
    public void onResponse(String url, int status, IOException exception, byte[] body, Map headers) {
        // Kind 10 passes the whole response to the callback with the app id and batch list; the
        // default branch, used by kind 11, handles a single batch here.
        switch (this.kind) {
            case 10:
                ((NetworkCallback) this.third).onBatchResponse(true, status, exception, body, (String) this.first, (ArrayList) this.second);
                return;
            default:
                NetworkCallback networkCallback = (NetworkCallback) this.third;
                networkCallback.getWorker().checkOnWorker();
                networkCallback.checkUploadState();
                try {
                    // A null body is replaced by an empty array so the failure log below can
                    // decode it.
                    if (body == null) {
                        body = new byte[0];
                    }
                    long batchId = ((UploadBatch) this.second).id;
                    String appId = (String) this.first;
                    // Only 200 and 204 count as success here, whereas onUploadResult also accepts
                    // 304.
                    boolean succeeded = status == 200 || status == 204;
                    if (exception != null || !succeeded) {
                        String text = new String(body, StandardCharsets.UTF_8);
                        // Without an exception, only the first 32 characters of the decoded body
                        // are logged; with one, the exception itself is logged.
                        networkCallback.getLogTag().error.logThree("Network upload failed. Will retry later. appId, status, error", appId, status, exception == null ? text.substring(0, Math.min(32, text.length())) : exception);
                        QueueStore queueStore = networkCallback.queueStore;
                        NetworkCallback.checkInitialized(queueStore);
                        // A failed batch is marked failed and a later upload scheduled rather than
                        // retried at once.
                        queueStore.markFailed(batchId);
                        networkCallback.scheduleNextUpload();
                    } else {
                        QueueStore queueStore = networkCallback.queueStore;
                        NetworkCallback.checkInitialized(queueStore);
                        queueStore.deleteBatch(batchId);
                        networkCallback.getLogTag().verbose.logTwo(appId, status, "Successfully uploaded batch from upload queue. appId, status");
                        NetworkState networkState = networkCallback.networkState;
                        NetworkCallback.checkInitialized(networkState);
                        // After a successful batch: offline means schedule a later upload; online
                        // with more queued for this app id means upload the next batch
                        // immediately; otherwise schedule.
                        if (!networkState.isConnected()) {
                            networkCallback.scheduleNextUpload();
                        } else {
                            QueueStore pendingStore = networkCallback.queueStore;
                            NetworkCallback.checkInitialized(pendingStore);
                            if (pendingStore.hasMore(appId)) {
                                networkCallback.uploadPending(appId);
                            } else {
                                networkCallback.scheduleNextUpload();
                            }
                        }
                    }
                    // The uploading flag is cleared and finishUpload called on both the normal and
                    // the throwing path, so an exception never leaves the callback marked as
                    // uploading.
                    networkCallback.uploading = false;
                    networkCallback.finishUpload();
                    return;
                } catch (Throwable th) {
                    networkCallback.uploading = false;
                    networkCallback.finishUpload();
                    throw th;
                }
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextProvider) this.first).context;
        EventStore eventStore = (EventStore) ((StoreProvider) this.second).get();
        SchedulerConfig schedulerConfig = (SchedulerConfig) ((RemoteTaskHandler) this.third).get();
        return new UploadScheduler(context, eventStore, schedulerConfig);
    }

    // Copies the measured size of a widget back onto it and reports whether the solver must run again
    public boolean measureWidget(int strategy, Widget widget, Measurer measurer) {
        // Copies the widget's behaviours and current size into the shared Measurement, and the
        // measurer's result is written back to the widget's size and baseline.
        int[] behaviors = widget.dimensionBehaviors;
        Measurement measurement = (Measurement) this.second;
        measurement.horizontalBehavior = behaviors[0];
        measurement.verticalBehavior = behaviors[1];
        measurement.horizontalDimension = widget.getWidth();
        measurement.verticalDimension = widget.getHeight();
        measurement.measuredNeedsSolverPass = false;
        measurement.measureStrategy = strategy;
        boolean horizontalMatch = measurement.horizontalBehavior == 3;
        boolean verticalMatch = measurement.verticalBehavior == 3;
        boolean horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0F;
        boolean verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0F;
        int[] defaults = widget.matchConstraintDefaults;
        // When a dimension has behaviour 3, a positive dimensionRatio and a default of 4 on that
        // axis, the Measurement's behaviour is changed to 1 before measuring; the widget's own
        // behaviour array is left as it was.
        if (horizontalUseRatio && defaults[0] == 4) {
            measurement.horizontalBehavior = 1;
        }
        if (verticalUseRatio && defaults[1] == 4) {
            measurement.verticalBehavior = 1;
        }
        measurer.measure(widget, measurement);
        widget.setWidth(measurement.measuredWidth);
        widget.setHeight(measurement.measuredHeight);
        widget.hasBaseline = measurement.measuredHasBaseline;
        widget.setBaselineDistance(measurement.measuredBaseline);
        // The strategy is reset to 0 so the reused Measurement does not carry it into the next
        // call.
        measurement.measureStrategy = 0;
        return measurement.measuredNeedsSolverPass;
    }

    @Override
    public void onCancel() {
        // Reports cancellation to the delegate in first as an error carrying the
        // cancelled-operation string resource.
        Integer message = R.string.hubs_operation_cancelled;
        ((TaggedDelegate) this.first).onError(message);
    }

    // Runs any pending lifecycle dispatch, then queues the new event at the front
    public void postEvent(Lifecycle.Event event) {
        // third holds the dispatch posted last time. Running it synchronously before posting the
        // new one keeps events in order, since the new dispatch is placed at the front of the
        // Handler's queue.
        androidx.fragment.app.i pending = (androidx.fragment.app.i) this.third;
        if (pending != null) {
            pending.run();
        }
        androidx.fragment.app.i dispatch = new androidx.fragment.app.i((androidx.lifecycle.LifecycleRegistry) this.first, event);
        this.third = dispatch;
        ((Handler) this.second).postAtFrontOfQueue(dispatch);
    }

    public void recycle() {
        ((TypedArray) this.second).recycle();
    }

    // Shows the editor refresh prompt, replacing any earlier one
    public void showRefreshPrompt(int code) {
        // Records an analytics event whose value is the given code.
        EventLogger.logEvent("\u7f16\u8f91\u5668\u5237\u65b0\u63d0\u793a", String.valueOf(code));
        DocEditorView docEditorView = (DocEditorView) this.first;
        // Closes the editor on the UI thread before the prompt is shown.
        AppLog.runOnUi(docEditorView.activity, new CloseTask(docEditorView, 1));
        ConfirmDialogFragment previous = (ConfirmDialogFragment) this.second;
        // A dialog kept in second from an earlier call is dismissed, so the holder references at
        // most one prompt.
        if (previous != null) {
            DialogUtils.dismiss(previous);
        }
        ConfirmDialogFragment dialog = new ConfirmDialogFragment(4);
        this.second = dialog;
        dialog.title = Strings.get(R.string.delete_account_confirm_title);
        dialog.message = Strings.get(R.string.editor_reload_message);
        dialog.subtitle = Strings.get(R.string.editor_close);
        dialog.actionText = Strings.get(R.string.editor_reload);
        String alternateMessage = Strings.get(R.string.editor_later);
        String alternateConfirmText = Strings.get(R.string.editor_close);
        String alternateCancelText = Strings.get(R.string.pdf_creation_photos_title);
        dialog.cancelled = true;
        dialog.secondaryText = alternateMessage;
        dialog.tertiaryText = alternateConfirmText;
        dialog.footerText = alternateCancelText;
        // Button events from the dialog come back to this holder through a TaggedDelegate of kind
        // 21.
        dialog.listener = new TaggedDelegate(21, this);
        dialog.show(docEditorView.activity);
    }

    // Lays out the container at the given size while keeping its minimum size
    public void solveLayout(WidgetContainer container, int pass, int width, int height) {
        // The container's minimums are cleared while the new width and height are set and restored
        // afterwards, with negative minimums stored as 0; for example a minWidth of -5 comes back
        // as 0.
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        // The root container kept in third is solved with the given pass, not the container
        // argument.
        WidgetContainer root = (WidgetContainer) this.third;
        root.pass = pass;
        root.solve();
    }

    @Override
    public String toString() {
        StringBuilder sb;
        // Kind 16 prints the deep link fields, kind 18 prints a name and the chain of values, any
        // other kind uses Object.toString.
        switch (this.kind) {
            case 16:
                sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.second;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(uri.toString());
                }
                String action = (String) this.first;
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                String mimeType = (String) this.third;
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append(mimeType);
                }
                sb.append(" }");
                break;
            case 18:
                sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');
                // Starts at the b link of the instance in second and follows each node's b link
                // until null, printing each node's a value with ", " between them; name "Foo" with
                // values 1 and null gives "Foo{1, null}".
                com.google.android.gms.internal.play_billing.i node = ((com.google.android.gms.internal.play_billing.i) this.second).b;
                String separator = "";
                while (node != null) {
                    Object value = node.a;
                    sb.append(separator);
                    // Arrays are wrapped in a one-element array for deepToString and the outer
                    // brackets are stripped, so an int array of 1 and 2 prints as "[1, 2]" instead
                    // of its identity string.
                    if (value != null && value.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    node = node.b;
                    separator = ", ";
                }
                sb.append('}');
                break;
            default:
                return super.toString();
        }
        return sb.toString();
    }

    // Collects the children that have a match-constraint dimension
    public void collectMatchConstraintWidgets(WidgetContainer container) {
        // The list is cleared first so it holds only current children, in child order, that have
        // behaviour 3 on either axis; the container's graph is then marked invalidated.
        ArrayList list = (ArrayList) this.first;
        list.clear();
        int size = container.children.size();
        for (int index = 0; index < size; index++) {
            Widget widget = (Widget) container.children.get(index);
            int[] behaviors = widget.dimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                list.add(widget);
            }
        }
        container.graph.invalidated = true;
    }

    @Override
    public void onError(Throwable throwable) {
        ((CaptureSession) this.third).pendingFuture = null;
        ArrayList arrayList = (ArrayList) this.first;
        if (arrayList.isEmpty()) {
            return;
        }
        for (QueuedItem item : (ArrayList<QueuedItem>) arrayList) {
            ((ItemHandler) this.second).handle(item);
        }
        arrayList.clear();
    }

    // Dismisses the progress dialog
    public void dismissProgress() {
        ProgressTimerDialog progressTimerDialog = (ProgressTimerDialog) this.third;
        DialogUtils.dismiss(progressTimerDialog);
    }

    // Loads the referenced drawable through the shared drawable manager, or null when unset
    public Drawable resolveCachedDrawable(int index) {
        // A resource id of 0 means the attribute holds no reference, and null is returned rather
        // than an inline value, unlike resolveDrawable. The shared manager is locked while its
        // resources are read.
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager drawableManager = DrawableManager.get();
                Context context = (Context) this.first;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.resources.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    // Retrieve font typeface for resource ID
    public Typeface resolveFont(int index, int style, FontCallback fontCallback) {
        // An id of 0 means no font is referenced and null is returned.
        int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        // The TypedValue is created in third on first use and reused for later calls on this
        // holder.
        if (((TypedValue) this.third) == null) {
            this.third = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) this.third;
        ThreadLocal threadLocal = FontLoader.threadValue;
        Context context = (Context) this.first;
        // A restricted context returns null without attempting to load the font.
        if (context.isRestricted()) {
            return null;
        }
        return FontLoader.getFont(context, resourceId, typedValue, style, fontCallback, true, false);
    }

    // Resolve drawable resource when value is set
    public Drawable resolveDrawable(int index) {
        // A referenced drawable is loaded through DrawableLoader; when the attribute has no
        // resource id, for example an inline color, the TypedArray's own drawable is returned
        // instead.
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableLoader.load((Context) this.first, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    // Adds a request header
    public void putEntry(String name, String value) {
        ((HashMap) this.third).put(name, value);
    }

    // Insert item into sorted list based on score and timestamp entries
    public void insertSorted(String entry, double score, double timestamp) {
        // Scans linearly for the first index whose score is larger than the new one, or equal with
        // a larger timestamp; equal score and timestamp go after existing items. With scores [1.0,
        // 3.0], inserting 2.0 stops at index 1.
        int i = 0;
        while (i < ((ArrayList) this.first).size()) {
            double existingScore = ((Double) ((ArrayList) this.third).get(i)).doubleValue();
            double existingTimestamp = ((Double) ((ArrayList) this.second).get(i)).doubleValue();
            if (score < existingScore || (existingScore == score && timestamp < existingTimestamp)) {
                break;
            }
            i++;
        }
        ((ArrayList) this.first).add(i, entry);
        ((ArrayList) this.third).add(i, Double.valueOf(score));
        ((ArrayList) this.second).add(i, Double.valueOf(timestamp));
    }

    // Resolves a color state list, preferring the referenced color resource
    public ColorStateList resolveColorStateList(int index) {
        // Tries the referenced color resource first and falls back to the TypedArray's own color
        // state list when there is no resource id or the lookup returns null.
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList((Context) this.first, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }
}
