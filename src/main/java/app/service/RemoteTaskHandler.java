/*
 * A single callback class whose int kind, fixed at construction, selects what each interface
 * method does. supply() returns a worker executor or a measurement flag value, onResult forwards
 * purchase lists to AppTasks, and get() builds a per-priority scheduling config. Static helpers
 * post a user action and download files, either directly for one media type or through a proxy URL
 * built from a base URL cached in pendingUrl. Instances for kinds 11 to 29 are created once as
 * constants, and getInstance lazily creates a shared kind-7 instance.
 */
package app.service;

import consent.Checks;
import consent.ConsentExecutors;
import consent.ProviderFactory;
import consent.ThreadHolder;
import consent.WorkerExecutor;

import logging.AppLog;

import analytics.FlagRegistry;
import analytics.FlagSource;
import app.listener.ResultListener;
import app.core.SettingsTransformV3;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x3;
import com.google.android.gms.internal.measurement.y3_2;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listeners.ListenerTask;

import remote.ActionCallback;
import remote.DownloadCallback;

import app.ads.AdManager;
import billing.BillingManager;
import config.AppConfig;
import consentform.LoadError;
import core.AppContext;
import app.dispatch2.TaggedDelegate;
import app.util.DownloadUtils;
import features.FeatureSwitch;
import gestures.GestureListener;
import inject.InstanceProvider;
import app.file.MediaFiles;
import app.http.HttpClient;
import options.ViewOptions;
import work.util.PathUtil;
import providers.ValueSupplier;
import scheduling.PriorityConfig;
import scheduling.SchedulerFlag;
import scheduling.SchedulingConfig;
import strings.StringFormatter;
import app.callbacks.JsonParsingCallback;
import app.callbacks.TaggedTaskHolder;
import transport.TransportPriority;

public final class RemoteTaskHandler implements ValueSupplier, ProviderFactory, ActionCallback, InstanceProvider, ResultListener, FlagSource {

    public static RemoteTaskHandler instance;
    public static RemoteTaskHandler secondaryInstance;
    /**
     * Base URL from the billing config, read on the first download that finds the config loaded
     * and reused by every later call.
     */
    public static String pendingUrl;
    /**
     * Set by getInstance to a kind-7 instance on first use.
     */
    public static RemoteTaskHandler cachedInstance;
    public static RemoteTaskHandler lastInstance;
    /**
     * One shared constant per kind from 11 to 29; supply reads a different field for each of 12 to
     * 28, and kinds 11 and 29 both reach its default branch.
     */
    public static final RemoteTaskHandler kind11 = new RemoteTaskHandler(11);
    public static final RemoteTaskHandler kind12 = new RemoteTaskHandler(12);
    public static final RemoteTaskHandler kind13 = new RemoteTaskHandler(13);
    public static final RemoteTaskHandler kind14 = new RemoteTaskHandler(14);
    public static final RemoteTaskHandler kind15 = new RemoteTaskHandler(15);
    public static final RemoteTaskHandler kind16 = new RemoteTaskHandler(16);
    public static final RemoteTaskHandler kind17 = new RemoteTaskHandler(17);
    public static final RemoteTaskHandler kind18 = new RemoteTaskHandler(18);
    public static final RemoteTaskHandler kind19 = new RemoteTaskHandler(19);
    public static final RemoteTaskHandler kind20 = new RemoteTaskHandler(20);
    public static final RemoteTaskHandler kind21 = new RemoteTaskHandler(21);
    public static final RemoteTaskHandler kind22 = new RemoteTaskHandler(22);
    public static final RemoteTaskHandler kind23 = new RemoteTaskHandler(23);
    public static final RemoteTaskHandler kind24 = new RemoteTaskHandler(24);
    public static final RemoteTaskHandler kind25 = new RemoteTaskHandler(25);
    public static final RemoteTaskHandler kind26 = new RemoteTaskHandler(26);
    public static final RemoteTaskHandler kind27 = new RemoteTaskHandler(27);
    public static final RemoteTaskHandler kind28 = new RemoteTaskHandler(28);
    public static final RemoteTaskHandler kind29 = new RemoteTaskHandler(29);
    /**
     * Chooses the branch in supply and onResult; handle, get and the form-failure callback behave
     * the same for every kind.
     */
    public final int kind;

    public RemoteTaskHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 9, reads the scaled touch slop for the context and builds a GestureDetector
     * whose listener refers back to this handler.
     */
    public RemoteTaskHandler(Context context, ViewOptions options) {
        this.kind = 9;
        ViewConfiguration.get(context).getScaledTouchSlop();
        new GestureDetector(context, new GestureListener(this));
    }

    /**
     * Posts to /user/UserAction with actiontype 109 and r0 2, adding r1 only for a positive
     * action: action 0 sends two parameters, action 5 also sends r1=5. The response goes to
     * SettingsTransformV3(21).
     */
    public static void sendUserAction(int action) {
        AdManager adManager = AdManager.getInstance();
        // Throws NullPointerException here if AdManager.getInstance returned null.
        adManager.getClass();
        HashMap paramMap = new HashMap();
        paramMap.put("actiontype", String.valueOf(109));
        paramMap.put("r0", String.valueOf(2));
        if (action > 0) {
            paramMap.put("r1", String.valueOf(action));
        }

        ((HttpClient) adManager.client).post("/user/UserAction", paramMap, new SettingsTransformV3(21));
    }

    private void ignoreObject(Object obj) {
    }

    private void ignoreObjectB(Object obj) {
    }

    /**
     * Two routes: media type 7 with the feature switch on downloads straight to a fixed cache file
     * and returns; every other request asks the proxy at pendingUrl through fetchText. If no base
     * URL can be had, the callback gets downloadFailed(null) and nothing is fetched.
     */
    public static void downloadFile(String url, String mode, boolean async, DownloadCallback callback) {
        String user;
        boolean debug = AppConfig.debug;
        int type = MediaFiles.getMediaType(url);
        if (FeatureSwitch.isEnabled() && type == 7) {
            ListenerTask instance2 = ListenerTask.getInstance();
            TaggedDelegate localCallback = new TaggedDelegate(17, callback);
            instance2.getClass();
            // Every such download writes to the same path in the cache directory, so a later one
            // overwrites the earlier file.
            String destinationPath = AppContext.context.getCacheDir() + "/cacheTempFile_demoapp3_local_file_pdf.pdf";
            E8.v_2 client = DownloadUtils.chainSelf;
            DownloadUtils.downloadFile(url, new File(destinationPath), localCallback);
            return;
        }
        // The base URL is fetched once and cached statically; if the config is not loaded yet the
        // download fails now and is retried from scratch next call.
        if (pendingUrl == null) {
            if (BillingManager.instance().getConfig() == null) {
                callback.downloadFailed(null);
                return;
            }
            pendingUrl = BillingManager.instance().getConfig().url;
        }
        AdManager adManager = AdManager.getInstance();
        String str3 = pendingUrl;
        // A ready billing session sends its user id; otherwise the guest user from AppContext is
        // sent.
        if (BillingManager.instance().isReady().booleanValue()) {
            user = String.valueOf(BillingManager.instance().getUserInfo().id);
        } else {
            user = AppContext.getGuestUser();
        }
        // Bundles the callback, mode and original url for the JsonParsingCallback that receives
        // the response.
        TaggedTaskHolder taggedTaskHolder = new TaggedTaskHolder(2, callback, mode, url);
        adManager.getClass();
        // Starting from StringFormatter.format of the base URL and ?fileUrl=, appends the encoded
        // url, then &user= and &action=; for user 42 and mode view the tail reads
        // &user=42&action=view.
        String stringBuffer = StringFormatter.format(str3, "?fileUrl=").append(HttpClient.encodeUrl(url)).append("&user=").append(user).append("&action=").append(mode).toString();
        // Async requests get &tryFix=1 at the very end, after the action parameter.
        String url2 = async ? PathUtil.concatTwo(stringBuffer, "&tryFix=1") : stringBuffer;
        // The caller's callback is reached only through JsonParsingCallback and the holder, not
        // directly from fetchText.
        DownloadUtils.fetchText(url2, 100L, new JsonParsingCallback(taggedTaskHolder, 1));
    }

    /**
     * The first call creates the kind-7 instance and runs AppLog.init; later calls return that
     * instance without initialising again.
     */
    public static RemoteTaskHandler getInstance() {
        if (cachedInstance == null) {
            cachedInstance = new RemoteTaskHandler(7);
            AppLog.init();
        }
        return cachedInstance;
    }

    // Each kind yields a different measurement flag value.
    @Override
    public Object supply() {
        switch (this.kind) {
            // Kind 2 wraps the shared ConsentExecutors holder in a new WorkerExecutor on each
            // call, after checking that the holder is set.
            case 2: {
                ThreadHolder self = ConsentExecutors.holder;
                Checks.checkNotNull(self);
                return new WorkerExecutor(self);
            }
            // Kinds 12 and 13 return a new Boolean built from the unboxed flag, so a null flag
            // value throws NullPointerException while unboxing.
            case 12:
                i3_2 holder = (i3_2) h3_2.Y.X.X;
                boolean enabled = (Boolean) j3_2.b.b();
                return new Boolean(enabled);
            case 13:
                x3 holder2 = (x3) w3_2.Y.X.X;
                boolean enabled2 = (Boolean) y3_2.a.b();
                return new Boolean(enabled2);
            case 14:
                List list = FlagRegistry.flags;
                b3_2.Y.get();
                Long lValueOf = (Long) d3_2.b.b();
                // Calling getClass on the flag value throws NullPointerException when it is null,
                // so a missing value fails here rather than at the caller.
                lValueOf.getClass();
                return lValueOf;
            case 15:
                List list2 = FlagRegistry.flags;
                k4_2 holder3 = (k4_2) j4_2.Y.X.X;
                Boolean boolValueOf = (Boolean) l4_2.a.b();
                boolValueOf.getClass();
                return boolValueOf;
            case 16:
                List list3 = FlagRegistry.flags;
                b3_2.Y.get();
                // Kinds 16, 20 and 21 return the String flag value as is, without a null check.
                return (String) d3_2.e.b();
            case 17:
                List list4 = FlagRegistry.flags;
                Z2_2 holder4 = (Z2_2) Y2_2.Y.X.X;
                Boolean boolValueOf2 = (Boolean) a3_2.a.b();
                boolValueOf2.getClass();
                return boolValueOf2;
            case 18:
                List list5 = FlagRegistry.flags;
                b3_2.Y.get();
                // Kinds 18, 19 and 25 narrow the Long to int, keeping only the low 32 bits: a
                // value of 4294967301 comes back as 5.
                return (int) ((Long) d3_2.o0.b()).longValue();
            case 19:
                List list6 = FlagRegistry.flags;
                b3_2.Y.get();
                return (int) ((Long) d3_2.q0.b()).longValue();
            case 20:
                List list7 = FlagRegistry.flags;
                b3_2.Y.get();
                return (String) d3_2.u0.b();
            case 21:
                List list8 = FlagRegistry.flags;
                b3_2.Y.get();
                return (String) d3_2.M.b();
            case 22:
                List list9 = FlagRegistry.flags;
                b3_2.Y.get();
                Long lValueOf2 = (Long) d3_2.T.b();
                lValueOf2.getClass();
                return lValueOf2;
            case 23:
                List list10 = FlagRegistry.flags;
                b3_2.Y.get();
                Long lValueOf3 = (Long) d3_2.U.b();
                lValueOf3.getClass();
                return lValueOf3;
            case 24:
                List list11 = FlagRegistry.flags;
                b3_2.Y.get();
                Long lValueOf4 = (Long) d3_2.L.b();
                lValueOf4.getClass();
                return lValueOf4;
            case 25:
                List list12 = FlagRegistry.flags;
                b3_2.Y.get();
                return (int) ((Long) d3_2.P.b()).longValue();
            case 26:
                List list13 = FlagRegistry.flags;
                b3_2.Y.get();
                Long lValueOf5 = (Long) d3_2.S.b();
                lValueOf5.getClass();
                return lValueOf5;
            case 27:
                List list14 = FlagRegistry.flags;
                b3_2.Y.get();
                Long lValueOf6 = (Long) d3_2.Q.b();
                lValueOf6.getClass();
                return lValueOf6;
            case 28:
                List list15 = FlagRegistry.flags;
                b3_2.Y.get();
                Long lValueOf7 = (Long) d3_2.f.b();
                lValueOf7.getClass();
                return lValueOf7;
            // Reached by kind 29 and by every kind without a case of its own, such as 7 from
            // getInstance or 9 from the gesture constructor.
            default:
                List list16 = FlagRegistry.flags;
                b3_2.Y.get();
                Long lValueOf8 = (Long) d3_2.v0.b();
                lValueOf8.getClass();
                return lValueOf8;
        }
    }

    @Override
    public void onResult(Object obj) {
        // Kind 4 ignores the result. Any other kind casts it to List, creates the shared
        // AppTasks.instanceC with kind 8 on first use, then hands the list and a new kind-6
        // AppTasks to uploadPendingPurchases.
        switch (this.kind) {
            case 4:
                break;
            default:
                List list = (List) obj;
                if (AppTasks.instanceC == null) {
                    AppTasks.instanceC = new AppTasks(8);
                }
                AppTasks instanceC = AppTasks.instanceC;
                AppTasks appTasks = new AppTasks(6);
                instanceC.getClass();
                AppTasks.uploadPendingPurchases(list, appTasks);
                break;
        }
    }

    @Override
    public String handle(String str, String str2) {
        // Returns null for every pair of inputs, whatever the kind.
        return null;
    }

    @Override
    public void onFormLoadFailure(LoadError loadError) {
        // Logs the load error's message under the UserMessagingPlatform tag and does nothing else.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(loadError.message)));
    }

    @Override
    public void accept(Object obj) {
        int current = this.kind;
    }

    private void ignoreObjectC(Object obj) {
    }

    /**
     * Builds one PriorityConfig per transport priority: DEFAULT gets 30000 and 86400000 with no
     * flags, HIGHEST gets 1000 and 86400000 with no flags, and VERY_LOW gets 86400000 for both
     * values. The map is paired with a SettingsTransformV3 of kind 12.
     */
    @Override
    public Object get() {
        TransportPriority priority;
        SettingsTransformV3 settingsTransformV3 = new SettingsTransformV3(12);
        HashMap map = new HashMap();
        priority = TransportPriority.DEFAULT;
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(priority, new PriorityConfig(30000L, 86400000L, set));
        priority = TransportPriority.HIGHEST;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(priority, new PriorityConfig(1000L, 86400000L, set));
        priority = TransportPriority.VERY_LOW;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW alone carries a flag set, an unmodifiable set holding DEVICE_IDLE.
        Set set2 = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerFlag.DEVICE_IDLE)));
        if (set2 == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(priority, new PriorityConfig(86400000L, 86400000L, set2));
        // Requires every TransportPriority constant to have an entry; the map holds three, so this
        // throws IllegalStateException whenever the enum has more than three constants.
        if (map.keySet().size() < TransportPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new SchedulingConfig(settingsTransformV3, map);
    }
}
