/*
 * Multi-purpose callback adapter: each instance holds a type code and a delegate object, and each
 * interface method casts the delegate to the type that call expects and forwards to it. Static
 * helpers build a version string, turn a Bundle event into JSON, and lazily create two shared
 * instances, one of type 16 and one of type 20 whose delegate is an HTTP client. Instance methods
 * also read and write a stored screen-view string and timestamp, hand out job-scheduler ids from a
 * WorkDatabase preference, and attach a camera surface request to a PreviewView. The delegate is
 * untyped, so a method must only be called on an instance whose delegate matches that method's
 * cast.
 */
package app.core2;

import B.W_2;
import B.l0_2;

import D.A_2;
import D.Q_2;
import D.h0_2;

import E8.u_2;
import E8.v_2;

import U.w_2;

import V4.AppLog;

import X3.D_2;
import X3.E_2;
import X3.d0_2;
import X3.o0_2;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;

import U.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.impl.WorkDatabase;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velritec.pdf.ui.fragment.CameraFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback adapter; {@link #type} selects which behaviour a call performs on {@link #delegate}.
 */
public final class AdManager implements h0_2, A1.a_2, G.c_2, c8.c_2, I0.d_2, OnResultCallbackListener<LocalMedia>, Q4.b_2, R4.a_2, D4.a_2, c6.DownloadCallback, W_2, S2.b_2, c6.ActionCallback {
    /**
     * Created by getInstance on first use with type 16 and no delegate.
     */
    public static AdManager sInstance;
    /**
     * Created by getHttpClient on first use with type 20; its delegate is the configured HTTP
     * client.
     */
    public static AdManager sClientInstance;
    /**
     * Fixed at construction; only f, b and onCancel switch on it, and every other method ignores
     * it.
     */
    public final int type;
    /**
     * Not final because d replaces it with the registered handler after construction.
     */
    public Object delegate;

    public AdManager(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * The boolean is not read; the delegate stays null until a caller assigns it, as getHttpClient
     * does.
     */
    public AdManager(int type, boolean z) {
        this.type = type;
    }

    /**
     * Runs only when the current channel is listed in AppConfig.l. The manufacturer is compared
     * case-insensitively with "HUAWEI" and "HONOR", and each matching branch only calls
     * AppLog.c.getClass().
     */
    public static void applyVendorWorkarounds() {
        if (app.ui.base.AppConfig.l.contains(app.core.AppContext.channel)) {
            AppLog.c.getClass();
            char[] chars = app.util.MiscUtils.alphabet;
            String str = Build.MANUFACTURER;
            if (str.equalsIgnoreCase("HUAWEI")) {
                AppLog.c.getClass();
            }
            if (str.equalsIgnoreCase("HONOR")) {
                AppLog.c.getClass();
            }
        }
    }

    /**
     * The builder holds "V<versionName>.<versionCode>.<appId>
     * <channel>.-.<release>.<sdk>\n<display>." and is passed to StringFormat.f with the brand, a
     * newline and the WebView version. When AppLog.q() is true, StringFormat.d combines "DEBUG."
     * with that result.
     */
    public static String buildVersionString() {
        String webViewVersion = app.util.AppUtils.getWebViewVersion();
        StringBuilder builder = new StringBuilder("V").append(app.core.AppContext.versionName).append(".").append(app.core.AppContext.versionCode).append('.')
                .append(app.core.AppContext.appId).append("  ").append(app.core.AppContext.channel).append(".-.");
        AppLog.c.getClass();
        String b = u.StringFormat.f(builder.append(Build.VERSION.RELEASE).append(".").append(Build.VERSION.SDK_INT).append("\n")
                .append(Build.DISPLAY).append("."), Build.BRAND, "\n", webViewVersion);
        if (AppLog.q()) {
            return u.StringFormat.d("DEBUG.", b);
        }
        return b;
    }

    /**
     * Produces {"name": str, "parameters": {...}} with one entry per bundle key, so an empty
     * bundle gives an empty parameters object. org.json drops a key whose value is null and throws
     * JSONException for a non-finite double; h catches that exception.
     */
    public static String bundleToJson(String str, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", str);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * On first call this builds the client: HttpClient(10, false) with Y zeroed, plus an OkHttp
     * builder whose w and x timeouts are 10 and 60 seconds. checkDuration validates each timeout
     * and converts it to milliseconds. sClientInstance is assigned before its delegate is set.
     */
    public static AdManager getHttpClient() {
        AdManager adManager = sClientInstance;
        if (adManager == null) {
            adManager = new AdManager(20, false);
            sClientInstance = adManager;
            K8.HttpClient httpClient = new K8.HttpClient(10, false);
            httpClient.Y = 0L;
            u_2 builder = new u_2();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Q7.i.e("unit", timeUnit);
            builder.w = okhttp3.internal.Util.checkDuration("timeout", 10L, timeUnit);
            builder.x = okhttp3.internal.Util.checkDuration("timeout", 60L, timeUnit);
            httpClient.Z = new v_2(builder);
            sClientInstance.delegate = httpClient;
        }
        return adManager;
    }

    public static AdManager getInstance() {
        AdManager adManager = sInstance;
        if (adManager == null) {
            adManager = new AdManager(16, false);
            sInstance = adManager;
        }
        return adManager;
    }

    /**
     * Returns true only when BillingManager.l().n() is true and m().n0 is 0. If n() is false, or
     * n0 is non-zero (for example 3), it returns false.
     */
    public static boolean isFlagEnabled() {
        boolean n = I8.BillingManager.l().n();
        boolean z = false;
        if (!n) {
            return false;
        }
        int i = I8.BillingManager.l().m().n0;
        if (i != 0) {
            z = true;
        }
        return !z;
    }

    /**
     * The delegate must be an o0_2. Returns true once a positive timestamp is stored in H0, which
     * recordScreenView writes.
     */
    public boolean hasFetched() {
        o0_2 logManager = (o0_2) this.delegate;
        d0_2 prefs = logManager.n0;
        o0_2.j(prefs);
        return prefs.H0.a() > 0;
    }

    /**
     * The difference from the stored time is compared with the interval from m0.G(null, E_2.k0) as
     * milliseconds. For example, stored 1000, now 5000 and interval 3000 gives 4000 > 3000, so the
     * result is true. Without a stored timestamp the result is always false.
     */
    public boolean isRefreshDue() {
        if (hasFetched()) {
            o0_2 logManager = (o0_2) this.delegate;
            logManager.t0.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            d0_2 prefs = logManager.n0;
            o0_2.j(prefs);
            long a = prefs.H0.a();
            D_2 d_2 = E_2.k0;
            if (currentTimeMillis - a > logManager.m0.G(null, d_2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Locking on the class makes every instance in the process share one counter. The stored value
     * is read and its successor written in a single transaction; a missing key counts as 0.
     */
    public int nextJobSchedulerId(int maxId) {
        int result;
        synchronized (AdManager.class) {
            WorkDatabase workDatabase = (WorkDatabase) this.delegate;
            workDatabase.beginTransaction();
            int intValue;
            try {
                Long stored = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                result = 0;
                intValue = stored != null ? stored.intValue() : 0;
                // The stored counter wraps from Integer.MAX_VALUE to 0 instead of overflowing.
                int next = intValue == Integer.MAX_VALUE ? 0 : intValue + 1;
                workDatabase.preferenceDao().insertPreference(new androidx.work.impl.model.Preference("next_job_scheduler_id", (long) next));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            // If the value read is outside 0..maxId, the counter is reset to 1 and 0 is returned.
            // For example, stored 7 with maxId 5 returns 0, and the next call returns 1.
            if (intValue >= 0 && intValue <= maxId) {
                result = intValue;
            } else {
                ((WorkDatabase) this.delegate).preferenceDao().insertPreference(new androidx.work.impl.model.Preference("next_job_scheduler_id", 1L));
            }
        }
        return result;
    }

    /**
     * scheduler.z() runs before the early return on logManager.c(). The name becomes the path of a
     * relative URI, or "auto" when the name is empty, and each bundle entry becomes a query
     * parameter read with getString. For example, "" with {a:"1"} gives "auto?a=1". An empty
     * bundle stores nothing.
     */
    public void recordScreenView(String str, Bundle bundle) {
        o0_2 logManager = (o0_2) this.delegate;
        X3.l0_2 scheduler = logManager.p0;
        o0_2.l(scheduler);
        scheduler.z();
        if (logManager.c()) {
            return;
        }
        String str2 = null;
        if (!bundle.isEmpty()) {
            if (true == str.isEmpty()) {
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String str3 : bundle.keySet()) {
                builder.appendQueryParameter(str3, bundle.getString(str3));
            }
            str2 = builder.build().toString();
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        d0_2 prefs = logManager.n0;
        o0_2.j(prefs);
        // The URI goes to G0 and the current time to H0; hasFetched and isRefreshDue read H0.
        prefs.G0.j(str2);
        logManager.t0.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        prefs.H0.b(currentTimeMillis);
    }

    private final void releaseResources() {
    }

    private final void consumeValue(Object obj) {
    }

    @Override
    public void v(Throwable th) {
        ((CallbackToFutureAdapter.Completer<Object>) this.delegate).setException(th);
    }

    @Override
    public Object c(I0.c_2 value) {
        return ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
    }

    @Override
    public void g(Object obj) {
        ((androidx.core.util.Consumer) this.delegate).accept(obj);
    }

    /**
     * Type 17 forwards the error to an ImageListCallback, type 18 drops it, and any other type
     * treats the delegate as a TaggedTaskHolder.
     */
    @Override
    public void f(Object obj) {
        switch (this.type) {
            case 17:
                ((app.callback.ImageListCallback) this.delegate).onError(obj);
                return;
            case 18:
                return;
            default:
                ((app.callbacks.TaggedTaskHolder) this.delegate).onFailure(obj);
                return;
        }
    }

    /**
     * Completes the matching delegate according to type; the default branch assumes the result is
     * a JSONObject.
     */
    @Override
    public void b(Object obj) {
        switch (this.type) {
            case 9:
                CallbackToFutureAdapter.Completer<Object> completer = (CallbackToFutureAdapter.Completer<Object>) this.delegate;
                try {
                    // If set itself throws, the future is completed with that exception instead.
                    completer.set(obj);
                    return;
                } catch (Throwable th) {
                    completer.setException(th);
                    return;
                }
            case 17:
                ((app.callback.ImageListCallback) this.delegate).onSuccess((JSONObject) obj);
                return;
            case 18:
                // The Boolean result is not consulted; type 18 always posts event 20001 with the
                // delegate.
                Boolean bool = (Boolean) obj;
                a6.EventHub.b().f(20001, (Z5.b_2) this.delegate);
                return;
            default:
                // optString returns "" when "data" is absent, so onSuccess still runs.
                String optString = ((JSONObject) obj).optString("data");
                ((app.callbacks.TaggedTaskHolder) this.delegate).onSuccess(optString);
                return;
        }
    }

    @Override
    public Object get() {
        // The Context is read from the delegate's Y field; a null package name is rejected with a
        // NullPointerException.
        String packageName = ((Context) ((S2.c_2) this.delegate).Y).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public void onCancel() {
        // Type 12 does nothing; every other type closes the editor held as the holder's first
        // item.
        switch (this.type) {
            case 12:
                return;
            default:
                ((app.editor2.DocEditorView) ((app.callbacks.TaggedTaskHolder) this.delegate).first).closeEditor();
                return;
        }
    }

    @Override
    public void onError(Throwable th) {
        M8.d_2.l("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    /**
     * Each selected media path becomes a Uri: below API 29 it is treated as a file path, and from
     * 29 it is parsed as a URI string. Each Uri is added to the fragment's view model, and a null
     * ocrViewModel ends in a throw. collectUiState runs once after the loop, even for an empty
     * list.
     */
    @Override
    public void onResult(ArrayList arrayList) {
        Q7.i.e("result", arrayList);
        Iterator it = arrayList.iterator();
        Q7.i.d("iterator(...)", it);
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            Uri fromFile = Build.VERSION.SDK_INT < 29 ? Uri.fromFile(new File(localMedia.getPath())) : Uri.parse(localMedia.getPath());
            if (fromFile != null) {
                CameraFragment cameraFragment = (CameraFragment) this.delegate;
                app.pdf.PictureViewModel pictureViewModel = cameraFragment.ocrViewModel;
                if (pictureViewModel != null) {
                    pictureViewModel.addPictures(app.pdf.PictureViewModel.isSmartModeEnabled(), fromFile);
                } else {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }
            }
        }
        ((CameraFragment) this.delegate).collectUiState();
    }

    @Override
    public void h(String str, Bundle bundle) {
        S4.o_2 handler = (S4.o_2) this.delegate;
        if (handler != null) {
            try {
                String bundleToJson = bundleToJson(str, bundle);
                S4.q_2 controller = handler.a;
                controller.getClass();
                // The breadcrumb text is "$A$:" followed by the JSON, and its time is measured
                // from controller.d.
                controller.o.a.a(new S4.p_2(controller, System.currentTimeMillis() - controller.d, "$A$:" + bundleToJson, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void e(C1.c_2 provider) {
        ((Q5.l_2) this.delegate).a(provider);
    }

    /**
     * The progress dialog in the holder's third slot is shown first, with a b2.c_2 ready callback.
     * The page's download is then started through the editor's JsBridge.
     */
    @Override
    public void U() {
        app.callbacks.TaggedTaskHolder taggedTaskHolder = (app.callbacks.TaggedTaskHolder) this.delegate;
        app.editor2.DocEditorView docEditorView = (app.editor2.DocEditorView) taggedTaskHolder.first;
        app.ui.base.ActivityCallback activityCallback = docEditorView.activity;
        b2.c_2 onReady = new b2.c_2(22, taggedTaskHolder);
        app.dialog2.ProgressTimerDialog progressTimerDialog = (app.dialog2.ProgressTimerDialog) taggedTaskHolder.third;
        progressTimerDialog.showWhenReady(activityCallback, onReady);
        app.editor2.JsBridge jsBridge = ((app.editor2.DocEditorView) taggedTaskHolder.first).jsBridge;
        jsBridge.execJs("js_startDownload(1)");
    }

    /**
     * Registering the handler makes later calls to h produce breadcrumbs.
     */
    @Override
    public void d(S4.o_2 handler) {
        this.delegate = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * When app.util.AppHelpers.l() is false, the request is re-posted to the view's context
     * executor and handled there.
     */
    @Override
    public void a(l0_2 surfaceRequest) {
        if (!app.util.AppHelpers.l()) {
            n0.d_2.c(((PreviewView) this.delegate).getContext()).execute(new U.g_2(0, this, surfaceRequest));
            return;
        }
        M8.d_2.f("PreviewView", "Surface requested by Preview.");
        A_2 camera = surfaceRequest.d;
        ((PreviewView) this.delegate).u0 = camera.k();
        U.m_2 transform = ((PreviewView) this.delegate).t0;
        Rect p = camera.n().p();
        transform.getClass();
        new Rational(p.width(), p.height());
        // The crop rect is written under the transform's own lock.
        synchronized (transform) {
            transform.b = p;
        }
        surfaceRequest.b(n0.d_2.c(((PreviewView) this.delegate).getContext()), new Q_2(this, camera, surfaceRequest, 4));
        U.l_2 implementation = ((PreviewView) this.delegate).n0;
        // The implementation is replaced when the current one is not a U.t_2, or when
        // PreviewView.b accepts this request. A w_2 is used when b is true; otherwise a U.t_2 is
        // used.
        if (!(implementation instanceof U.t_2) || PreviewView.b(surfaceRequest, ((PreviewView) this.delegate).m0)) {
            U.l_2 replacement;
            if (PreviewView.b(surfaceRequest, ((PreviewView) this.delegate).m0)) {
                w_2 textureImplementation = new w_2((PreviewView) this.delegate, ((PreviewView) this.delegate).p0);
                textureImplementation.i = false;
                textureImplementation.k = new AtomicReference<>();
                replacement = textureImplementation;
            } else {
                replacement = new U.t_2((PreviewView) this.delegate, ((PreviewView) this.delegate).p0);
            }
            ((PreviewView) this.delegate).n0 = replacement;
        }
        // The observer is stored in s0 and registered on camera.m() with the view's executor
        // before the surface is handed to the implementation.
        U.d_2 streamObserver = new U.d_2(camera.k(), ((PreviewView) this.delegate).r0, ((PreviewView) this.delegate).n0);
        ((PreviewView) this.delegate).s0.set(streamObserver);
        camera.m().c(n0.d_2.c(((PreviewView) this.delegate).getContext()), streamObserver);
        ((PreviewView) this.delegate).n0.e(surfaceRequest, new Q_2(this, streamObserver, camera, 5));
        // Adds o0 only if it is not already a child, so repeated requests do not add it twice.
        if (((PreviewView) this.delegate).indexOfChild(((PreviewView) this.delegate).o0) == -1) {
            ((PreviewView) this.delegate).addView(((PreviewView) this.delegate).o0);
        }
    }

    /**
     * COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result is replaced
     * by kotlin.Unit.INSTANCE.
     */
    @Override
    public Object y(c8.d_2 collector, I7.c_2 continuation) {
        Object result = ((c8.c_2) this.delegate).y(new I0.u_2(0, collector), continuation);
        if (result == H7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Type 29 gets an access-ordered LinkedHashMap, since the third argument true orders entries
     * by access; every other type gets AppLog.c applied to the main looper.
     */
    public AdManager(int i) {
        this.type = i;
        if (i != 29) {
            this.delegate = AppLog.c(Looper.getMainLooper());
        } else {
            this.delegate = new LinkedHashMap(0, 0.75f, true);
        }
    }
}
