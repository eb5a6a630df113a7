/*
 * Sends error reports, feedback, pending purchase records, document-save notices and task queries
 * to backend endpoints through the HttpClient held by the AdManager singleton, and handles
 * typed-in debug commands. Each instance carries only an int kind, which selects its behaviour in
 * the interface methods it implements: onSuccess and onFailure log an upload result, and get()
 * returns a configuration value whose type depends on the kind. The kind12 to kind29 constants are
 * the instances used for those lookups. getInstance and getSecondInstance lazily create shared
 * instances of kinds 4 and 5.
 */
package app.service;

import app.provider.ProvidedValue;
import app.provider.ProviderFactory;

import logging.AppLog;
import app.core.FeatureFlags;
import app.core.SettingsTransformV3;
import app.core.ValueSupplier;

import android.content.SharedPreferences;
import android.os.Looper;

import app.ui.binding.BindingOrTaskQuery;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import app.request.RequestPreparer;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.priratra.globallibs.file.FileInfo;

import app.ads.AdManager;
import app.animation.KeyframeProvider;
import app.async.TaskResults;
import app.billing.PurchaseRecord;
import app.callbacks.ForwardingCallback;
import app.callbacks.ProxyCallback;
import app.callbacks.ResultForwarder;
import app.core.AppContext;
import app.events.TimedMessageListener;
import app.file.FileUtils;
import app.http.HttpClient;
import app.keyframe.AnimationKeyframe;
import prefs.PrefsHelper;
import app.request.RequestBuilder;
import app.result.DownloadCallback;
import app.result.ResultCallback;
import app.tasks.Task;
import app.tasks.TaskContinuation;
import app.util.MiscUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppTasks implements TaskContinuation, ProviderFactory, DownloadCallback, TimedMessageListener, KeyframeProvider, ValueSupplier {
    /**
     * instanceA and instanceB stay null until the first call to getInstance and getSecondInstance
     * respectively.
     */
    public static AppTasks instanceA;
    public static AppTasks instanceB;
    public static AppTasks instanceC;
    /**
     * Each constant's kind picks its case in get(): 12 to 16 yield Boolean, 17, 21 and 22 String,
     * 18 to 20, 25 and 26 Integer, and 23, 24, 27 and 28 Long; kind29 has no case and takes the
     * default branch, which also yields Long.
     */
    public static final AppTasks kind12 = new AppTasks(12);
    public static final AppTasks kind13 = new AppTasks(13);
    public static final AppTasks kind14 = new AppTasks(14);
    public static final AppTasks kind15 = new AppTasks(15);
    public static final AppTasks kind16 = new AppTasks(16);
    public static final AppTasks kind17 = new AppTasks(17);
    public static final AppTasks kind18 = new AppTasks(18);
    public static final AppTasks kind19 = new AppTasks(19);
    public static final AppTasks kind20 = new AppTasks(20);
    public static final AppTasks kind21 = new AppTasks(21);
    public static final AppTasks kind22 = new AppTasks(22);
    public static final AppTasks kind23 = new AppTasks(23);
    public static final AppTasks kind24 = new AppTasks(24);
    public static final AppTasks kind25 = new AppTasks(25);
    public static final AppTasks kind26 = new AppTasks(26);
    public static final AppTasks kind27 = new AppTasks(27);
    public static final AppTasks kind28 = new AppTasks(28);
    public static final AppTasks kind29 = new AppTasks(29);
    /**
     * Set once in the constructor and the only instance state, so two instances with the same kind
     * behave identically.
     */
    public final int kind;

    public AppTasks(int kind) {
        this.kind = kind;
    }

    /**
     * The content field joins the type and detail with a comma, and type is also sent on its own:
     * for errorType 3 and detail "timeout" content is "3,timeout" and type is "3". The reply goes
     * to a SimpleCallback of kind 4, so the caller gets nothing back.
     */
    public static void reportAppError(int errorType, String detail) {
        AdManager client = AdManager.getInstance();
        SimpleCallback callback = new SimpleCallback(4);
        HashMap map = new HashMap<>();
        map.put("content", errorType + "," + detail);
        map.put("type", String.valueOf(errorType));
        ((HttpClient) client.httpClient).request("/office/AppErr", map, callback);
    }

    /**
     * The caller's own map is passed to addCommonParams before toQueryString serializes it. A
     * slash is inserted only when baseUrl lacks a trailing one, so a base with or without it gives
     * exactly one slash before the chat path.
     */
    public static String buildServiceChatUrl(HashMap params) {
        AdManager client = AdManager.getInstance();
        HttpClient http = (HttpClient) client.httpClient;
        http.addCommonParams(params);
        // The chat page is served by the backend named in the base URL setting.
        return app.core.AppContext.baseUrl + (app.core.AppContext.baseUrl.endsWith("/") ? "" : "/") + "chat/kefuchat.html?" + http.toQueryString(params);
    }

    /** The support chat page for the visitor variables; the same page as buildServiceChatUrl. */
    public static String buildSupportUrl(HashMap params) {
        return buildServiceChatUrl(params);
    }

    /**
     * Returns true when input matched a debug command and was acted on, false otherwise. Checks
     * run in order: login token, document editor address, enable_log, the two apitype commands,
     * then change editor.
     */
    public static boolean handleDebugCommand(String input) {
        char[] alphabet = MiscUtils.alphabet;
        String matched = null;
        String[] params;
        // A login token is the prefix, a name, the separator O0, a numeric id, then the suffix;
        // for prefix + "abcO012345" + suffix the pieces are "abc" and "12345", giving
        // setUser(12345, "abc"). String.replace removes every occurrence of the prefix and suffix,
        // not only the outer ones.
        if (input.startsWith("UID0AUTHSTRO") && input.endsWith("@vendor.example")) {
            String stripped = input.replace("UID0AUTHSTRO", "");
            params = stripped.replace("@vendor.example", "").split("O0");
        } else {
            params = null;
        }
        if (params != null) {
            // With no O0 separator there is only one piece and params[1] throws
            // ArrayIndexOutOfBoundsException; a non-numeric id makes parseInt throw
            // NumberFormatException. Neither is caught in this method.
            AppContext.setUser(Integer.parseInt(params[1]), params[0]);
            app.util.AppHelpers.q(0, params[1] + " logged in");
            return true;
        } else if (input.endsWith(".vendor.example/app_web/doceditor_inapp_tryfix.php")) {
            matched = input;
            app.util.AppHelpers.q(0, String.valueOf(matched) + " is set");
            return true;
        } else if (input.equals("enable_log")) {
            AppLog.enabled = true;
            // commit() writes the preference synchronously, so LOG_ENABLE is saved before
            // AppHelpers.q is called and the method returns.
            SharedPreferences.Editor editor = PrefsHelper.edit();
            editor.putBoolean("LOG_ENABLE", true);
            editor.commit();
            app.util.AppHelpers.q(0, "LOG ENABLED");
            return true;
        } else {
            // Each apitype command only reports the last character of input, so "change aippt
            // apitype=2" reports 2, and the method returns true through the return after these
            // branches. "apitype2=" does not contain "apitype=", so the two checks cannot both
            // match.
            if (input.contains("change aippt apitype=")) {
                char last = input.charAt(input.length() - 1);
                String.valueOf(last);
                app.util.AppHelpers.q(0, "apitype = " + last);
            } else {
                if (input.contains("change aippt apitype2=")) {
                    char last2 = input.charAt(input.length() - 1);
                    String.valueOf(last2);
                    app.util.AppHelpers.q(0, "apitype2 = " + last2);
                } else {
                    if (input.contains("change editor=")) {
                        // The last character sets the editor type: a digit gives its value and
                        // anything else gives 0, so "change editor=1" stores 1, "change editor=x"
                        // stores 0, and "change editor=12" stores 2.
                        char lastChar = input.charAt(input.length() - 1);
                        int type = Character.isDigit(lastChar) ? Character.getNumericValue(lastChar) : 0;
                        SharedPreferences.Editor editor2 = PrefsHelper.edit();
                        editor2.putInt("debugEditorType", type);
                        editor2.commit();
                        // Types 0 and 1 get a message; any other digit is stored silently, and
                        // every path of this command returns true.
                        if (type == 0) {
                            app.util.AppHelpers.q(0, "editor = WPS");
                            return true;
                        } else if (type == 1) {
                            app.util.AppHelpers.q(0, "editor = Only Office");
                        }
                        return true;
                    }
                    return false;
                }
            }
            return true;
        }
    }

    public static void notifyDocSaved(String filePath, String downloadUrl) {
        // The name is built before the debug check because the debug log line uses it; a name
        // "report" with extension "docx" gives "report.docx".
        FileInfo fi = FileUtils.getFileInfoFromPath(filePath);
        String fileName = fi.fileName + "." + fi.fileExt;
        AdManager client = AdManager.getInstance();
        // In debug mode only the log line is written and the backend is not contacted.
        if (AppLog.isDebug()) {
            AppLog.debug(null, "docSaveToRecovery jump.    " + fileName + "    " + downloadUrl);
            return;
        }
        HashMap params = new HashMap<>();
        params.put("filename", fileName);
        params.put("download_url", downloadUrl);
        ((HttpClient) client.httpClient).request("/storage/DocSavedNotify", params, new SettingsTransformV3(21));
    }

    /**
     * Creates the kind 4 instance on the first call and returns that same object afterwards; kind
     * 4 has no case of its own, so it logs in onSuccess and onFailure and takes the default branch
     * of get().
     */
    public static AppTasks getInstance() {
        if (instanceA == null) {
            instanceA = new AppTasks(4);
        }
        return instanceA;
    }

    /**
     * Same lazy pattern as getInstance, with kind 5 held in instanceB.
     */
    public static AppTasks getSecondInstance() {
        if (instanceB == null) {
            instanceB = new AppTasks(5);
        }
        return instanceB;
    }

    private final void ignore(Object o) {}

    /**
     * The content field joins content and contact with a comma, the contact field carries email,
     * and type is always "2". The reply reaches the caller through a ProxyCallback of kind 0.
     */
    public static void sendFeedback(String content, String contact, String email, DownloadCallback callback) {
        AdManager client = AdManager.getInstance();
        ProxyCallback proxy = new ProxyCallback(callback, 0);
        HashMap params = new HashMap<>();
        params.put("content", content + "," + contact);
        params.put("contact", email);
        params.put("type", String.valueOf(2));
        ((HttpClient) client.httpClient).request("/user/Feedback", params, proxy);
    }

    /** A complaint: the category is sent with the content to the feedback endpoint. */
    public static void submitFeedback(String category, String content, String contact, DownloadCallback callback) {
        sendFeedback(content, category, contact, callback);
    }

    /**
     * Adapts a ResultCallback by wrapping it in an anonymous DownloadCallback whose onResult and
     * onError pass values through unchanged, then calls the DownloadCallback overload.
     */
    public static void submitFeedback(String category, String content, String contact, ResultCallback callback) {
        submitFeedback(category, content, contact, new DownloadCallback() {
            @Override
            public void onResult(Object value) {
                callback.onResult(value);
            }

            @Override
            public void onError(Object error) {
                callback.onError(error);
            }
        });
    }

    public static void uploadPendingPurchases(List list, DownloadCallback cb) {
        // An empty list reports success with null at once and sends no request.
        if (list.isEmpty()) {
            cb.onSuccess(null);
            return;
        }
        AdManager client = AdManager.getInstance();
        ProxyCallback proxy = new ProxyCallback(cb, 1);
        JSONArray json = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            // Every element must be a PurchaseRecord; any other element throws ClassCastException
            // and stops the whole upload.
            PurchaseRecord purchase = (PurchaseRecord) list.get(i);
            JSONObject jo = new JSONObject();
            try {
                // skusJson is parsed before any field is put, so if it is not JSON array text the
                // exception is logged and the object stays empty; it is still appended, keeping
                // one entry per record in list order.
                JSONArray skuArray = new JSONArray(purchase.skusJson);
                jo.put("state", purchase.state);
                jo.put("isAcknowledged", purchase.acknowledged);
                jo.put("purchaseTime", purchase.purchaseTime);
                jo.put("orderid", purchase.orderId);
                jo.put("token", purchase.token);
                jo.put("skus", skuArray);
            } catch (Exception e) {
                AppLog.error(e);
            }
            json.put(jo);
        }
        String orders = json.toString();
        HashMap params = new HashMap<>();
        params.put("orderlist", orders);
        params.put("pkg", AppContext.packageName);
        HttpClient http = (HttpClient) client.httpClient;
        // The reply reaches cb through two wrappers: ResultForwarder of kind 0 outside,
        // ProxyCallback of kind 1 inside.
        ResultForwarder forwarder = new ResultForwarder(proxy, 0);
        http.request("/user/GooglePrePay", params, forwarder);
    }

    public static final boolean isMainThread() {
        // On a thread with no Looper, myLooper() returns null and the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void execute(String cmd, HashMap params, DownloadCallback callback) {
        RequestPreparer builder = RequestPreparer.g();
        builder.Y = true;
        builder.c(params);
        RequestPreparer builder2 = RequestPreparer.g();
        // The same params map object goes to the first preparer and to the RequestBuilder, which
        // also gets this instance, cmd and callback.
        builder2.m0 = new RequestBuilder(this, builder, params, cmd, callback);
        builder2.b();
    }

    public void queryTask(String id, String type, DownloadCallback cb) {
        AdManager client = AdManager.getInstance();
        // The reply reaches cb through a ForwardingCallback of kind 1 wrapped around a
        // BindingOrTaskQuery, which also holds this instance, id and type.
        BindingOrTaskQuery proxy = new BindingOrTaskQuery(this, cb, id, type);
        HashMap params = new HashMap<>();
        params.put("taskid", id);
        params.put("tasktype", type);
        ((HttpClient) client.httpClient).request("/user/QueryTask", params, new ForwardingCallback(proxy, 1));
    }

    /**
     * Ignores obj and returns a task already completed with Boolean.TRUE.
     */
    @Override
    public Task then(Object obj) {
        return TaskResults.completed(Boolean.TRUE);
    }

    @Override
    public boolean isCachedValueEnabled(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getEndProgress() {
        return 1.0f;
    }

    @Override
    public float getMax() {
        return 0.0f;
    }

    @Override
    public AnimationKeyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
    }

    @Override
    public void onMessage(long time, String message) {
    }

    @Override
    public boolean isValueChanged(float f) {
        return false;
    }

    @Override
    public String getLabel() {
        return null;
    }

    /**
     * Kind 6 returns without logging; every other kind, including 4, 5 and the kind12 to kind29
     * constants, writes the same failure line.
     */
    @Override
    public void onFailure(Object ex) {
        switch (this.kind){
            case 6:
                return;
            default:
                AppLog.debug(null, "AppUsage upload failed!!!");
                return;
        }
    }

    /**
     * Mirrors onFailure: kind 6 is silent and all other kinds log the success line.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind){
            case 6:
                return;
            default:
                AppLog.debug(null, "AppUsage upload success!!!");
                return;
        }
    }

    /**
     * Each case reads one value and returns it typed by kind; kind 1 instead builds a fresh
     * ProvidedValue on every call.
     */
    @Override
    public Object get() {
        List list;
        switch (this.kind){
            case 1:
                {
                    Object obj = new ProvidedValue();
                    return obj;
                }
            case 12:
                {
                    i3_2 configurator = (i3_2) h3_2.Y.X.X;
                    // The cast requires the stored value to be a Boolean; any other type throws
                    // ClassCastException.
                    boolean bool = ((Boolean) j3_2.a.b()).booleanValue();
                    return new Boolean(bool);
                }
            case 13:
                {
                    o3_2 configurator = (o3_2) n3_2.Y.X.X;
                    boolean bool = ((Boolean) p3_2.a.b()).booleanValue();
                    return new Boolean(bool);
                }
            case 14:
                {
                    A3_2 configurator = (A3_2) z3_2.Y.X.X;
                    boolean bool = ((Boolean) B3_2.a.b()).booleanValue();
                    return new Boolean(bool);
                }
            case 15:
                {
                    list = FeatureFlags.flags;
                    O3_2.Y.get();
                    Boolean bool = (Boolean) Q3_2.c.b();
                    return bool;
                }
            case 16:
                {
                    list = FeatureFlags.flags;
                    Y3_2 configurator = (Y3_2) X3_2.Y.X.X;
                    Boolean bool = (Boolean) Z3_2.a.b();
                    return bool;
                }
            case 17:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Object value = d3_2.l.b();
                    return (String) value;
                }
            case 18:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Object value = d3_2.l0.b();
                    // Narrowing keeps only the low 32 bits of the Long: 4294967297 becomes 1 and
                    // 2147483648 becomes -2147483648; the int is then boxed as an Integer.
                    long number = ((Long) value).longValue();
                    return (int) number;
                }
            case 19:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Object value = d3_2.k0.b();
                    long number = ((Long) value).longValue();
                    return (int) number;
                }
            case 20:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Object value = d3_2.r.b();
                    long number = ((Long) value).longValue();
                    return (int) number;
                }
            case 21:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Object value = d3_2.n.b();
                    return (String) value;
                }
            case 22:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Object value = d3_2.N.b();
                    return (String) value;
                }
            case 23:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    // Unlike the Integer cases, this Long is returned without narrowing.
                    Long value = (Long) d3_2.A.b();
                    return value;
                }
            case 24:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Long value = (Long) d3_2.J.b();
                    return value;
                }
            case 25:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Object value = d3_2.K.b();
                    long number = ((Long) value).longValue();
                    return (int) number;
                }
            case 26:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Object value = d3_2.O.b();
                    long number = ((Long) value).longValue();
                    return (int) number;
                }
            case 27:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Long value = (Long) d3_2.R.b();
                    return value;
                }
            case 28:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Long value = (Long) d3_2.I.b();
                    return value;
                }
            // Any kind without its own case lands here, including kind29 and the shared kinds 4
            // and 5.
            default:
                {
                    list = FeatureFlags.flags;
                    b3_2.Y.get();
                    Long value = (Long) d3_2.f0.b();
                    return value;
                }
        }
    }
}
