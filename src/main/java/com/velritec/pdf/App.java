/*
 * Sets up process-wide state at startup and decides when the app-open ad is shown. onCreate first
 * registers this object for activity and process lifecycle events. It then fills AppContext from
 * preferences, manifest meta-data, the device and package info, configures analytics, wires
 * purchase handling and requests the backend config. Only at the very end does it create the
 * AppOpenAdManager, so the ad methods, which read that manager directly, must not run before
 * onCreate returns. The two wait methods poll every 100 ms until an ad is available or retries run
 * out, and currentActivity follows the most recently started activity.
 */
package com.velritec.pdf;

import account.Credentials;
import app.ads.AdCallback;
import app.ads.AppOpenAdManager;
import app.ads.AppOpenShowCallback;
import app.ads.DeferredTask;
import appinfo.AppContext;
import billing.BillingManager;
import config.AppConfig;
import app.http.HttpClient;
import app.library.TaggedDispatcher;
import errors.ExceptionHandler;
import a6.EventHub;
import format.FormatUtil;
import app.handlers.LauncherCallback;
import app.callbacks.ListenerRemover;
import locales.LocaleCompat;
import logging.AppLog;
import login.LoginResponseCallback;
import ui.insets.LifecycleActionObserver;
import prefs.PrefsHelper;
import app.bradaro.PremiumKeys;
import requests.RequestBuilder;
import app.render.TaskRunnable;
import tasks.CallbackAdapter;
import app.worker.ConfirmCallback;
import tracking.EventTracker;
import user.UserInfo;
import app.util.AppUtils;
import app.util.MiscUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.v6_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velritec.pdf.ui.activity.MainActivity;

import java.util.HashMap;
import java.util.Locale;

public final class App extends Application implements Application.ActivityLifecycleCallbacks {

    public static final int ZERO = 0;
    /**
     * Set in onActivityStarted, so it holds the last activity to reach the started state; nothing
     * clears it when that activity stops or is destroyed.
     */
    public Activity currentActivity;
    /**
     * Epoch milliseconds; initAppComponents sets it to five seconds after startup.
     */
    public long nextAdShowTime = 0;

    /**
     * Assigned as the last step of onCreate; showAppOpenAd and both wait methods read it without a
     * null check.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * One-shot action: runOpenAdListener runs it at most once and then clears it.
     */
    public ConfirmCallback openAdListener;
    /**
     * True whenever the stored member_info preference reads back non-null; any stored value
     * counts, whatever it holds.
     */
    public static boolean isLoggedIn() {
        String userString = PrefsHelper.getString("member_info");
        return userString != null;
    }

    /**
     * The field is cleared only after execute returns, so a listener that throws stays set and
     * would run again on the next call.
     */
    public final void runOpenAdListener() {
        AppLog.log(null, "execOpenADListener start");
        if (null == openAdListener) {
            return;
        }

        AppLog.log(null, "execOpenADListener run");
        openAdListener.execute();
        openAdListener = null;
    }

    /**
     * onCreate calls this instead of calling the superclass itself, so this is where
     * Application.onCreate runs. Registering this object is what makes the lifecycle methods below
     * keep currentActivity up to date.
     */
    public final void initAppComponents() {
        super.onCreate();
        AppLog.log(null, "AdApplication inited");

        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleActionObserver(this, 2));

        // Five seconds in milliseconds, unlike the ad manager's lastShowTime, which is kept in
        // seconds.
        nextAdShowTime = System.currentTimeMillis() + 5000;
    }

    /**
     * Every path except the already-showing one either calls adCallback.onComplete here or starts
     * the show; on the show path adCallback goes to AppOpenShowCallback instead of being called
     * directly.
     */
    public final void showAppOpenAd(Activity activity, AdCallback adCallback) {
        // Logged-in users never see the ad, but the callback still fires so the caller can
        // continue.
        if (isLoggedIn()) {
            AppLog.log(null, "open ad disabled");
            adCallback.onComplete();
            return;
        }

        AppLog.log(null, "showAdIfAvailable " + activity);
        AppOpenAdManager manager = appOpenAdManager;
        // Returns without completing adCallback, so a caller waiting on it gets no answer from
        // this call.
        if (manager.isShowingAd) {
            AppLog.log(null, "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!manager.isAdAvailable()) {
            AppLog.log(null, "The app open ad is not ready yet.");
            adCallback.onComplete();
            manager.loadAd();
            return;
        }


        long now = MiscUtils.currentTimeSeconds();
        // Throttle: a second show within 20 seconds of the last show is skipped and reported as
        // complete.
        if ((now - manager.lastShowTime) <= 20) {
            AppLog.log(null, "The app open ad show time is too close.");
            adCallback.onComplete();
            return;
        }

        // Recorded before the show starts. Example: last show at 1000 s; a call at 1020 s gives 20
        // <= 20 and is skipped, while a call at 1021 s goes ahead.
        manager.lastShowTime = MiscUtils.currentTimeSeconds();
        v6_2 appOpenAd = manager.appOpenAd;
        AppOpenShowCallback appOpenShowCallback = new AppOpenShowCallback(manager, adCallback);
        // The callback built from the manager and adCallback is attached to the loaded ad before
        // the show call, so it is in place for the ad's events.
        appOpenAd.b.X = appOpenShowCallback;
        // Set before the show call so a reentrant showAppOpenAd during the show stops at the
        // already-showing check.
        manager.isShowingAd = true;
        appOpenAd.b(activity);
        AppLog.log(null, "appOpenAd.show");
    }

    // Retries every 100 ms while the ad is not ready (or the user is a member) and retries remain.
    public final void waitForAdLoaded(int retryTimes, LauncherCallback callback) {
        AppLog.log(null, FormatUtil.concat(retryTimes, "wait2AdLoadedInternal retryTimes="));
        // Keeps waiting while a user is logged in or no ad is available; with retryTimes at 0 or
        // below it answers at once with a null result, whether or not an ad is ready.
        if ((isLoggedIn() ? true : !appOpenAdManager.isAdAvailable()) && retryTimes > 0) {
            AppLog.postDelayed(100, new TaskRunnable(this, retryTimes, callback, 2));
        } else {
            callback.onResult(null);
        }
    }

    /**
     * Polls the same way as waitForAdLoaded, but when polling ends it hands off to showAppOpenAd
     * with the callback wrapped in a CallbackAdapter. A logged-in user or a still-missing ad
     * therefore completes the callback through that method's early exits, and a missing ad also
     * starts a load.
     */
    public final void waitAndShowAd(MainActivity activity, int retryTimes, CallbackAdapter callback) {
        AppLog.log(null, FormatUtil.concat(retryTimes, "wait2ShowAdInternal retryTimes="));

        if ((isLoggedIn() ? true : !appOpenAdManager.isAdAvailable()) && retryTimes > 0) {
            AppLog.postDelayed(100, new DeferredTask(this, activity, retryTimes, callback, 0));
        } else {
            CallbackAdapter task = new CallbackAdapter(23, callback);
            showAppOpenAd(activity, task);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // currentActivity still refers to the previously started activity at this point, not the
        // one being created.
        AppLog.log(null, "AdApplication Created " + currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        AppLog.log(null, "AdApplication Started " + currentActivity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLog.log(null, "AdApplication Resumed " + activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLog.log(null, "AdApplication Paused " + activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLog.log(null, "AdApplication Stopped " + activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLog.log(null, "AdApplication Destroyed " + activity);
    }

    @Override
    public void onCreate() {
        // Must stay first because it runs the superclass onCreate and registers the lifecycle
        // callbacks.
        initAppComponents();

        AppConfig.debugMode = true;
        AppConfig.crashReport = false;
        AppConfig.adsEnabled = true;
        AppConfig.maxRetry = 9;
        AppConfig.autoInit = true;

        AppLog.infoTracker = new EventTracker(22);
        AppLog.debugTracker = new EventTracker(26);

        // The agreement and privacy links are stored under the "default" key.
        AppContext.userAgreementUrls.put("default", "http://www.app-docs.example/yinsi/pdfyonghuen.html");
        AppContext.privacyUrls.put("default", "http://www.app-docs.example/yinsi/pdfyinsien.html");

        AppLog.crashHandler = new ExceptionHandler(23);

        // Later steps read AppContext.context rather than the local, so it has to be set before
        // them.
        AppContext.application = this;
        Context context = getApplicationContext();
        AppContext.context = context;
        AppContext.appId = AppLog.getMetaData(context, "APP_ID");

        // The channel is fixed at first launch: the manifest value is copied into preferences, and
        // later launches use the stored copy even if the manifest value changes.
        String channel;
        if (PrefsHelper.contains("user_channel")) {
            channel = PrefsHelper.getString("user_channel");
        } else {
            channel = AppLog.getMetaData(context, "APP_CHANNEL");
            PrefsHelper.putString("user_channel", channel);
        }
        String channelName = channel;
        AppContext.channel = channelName;

        // Country code lookup order: stored value, then SIM country, then the country of the
        // primary configured locale, then "". Only a non-empty result is stored, so an empty one
        // is looked up again on the next launch.
        String nation;
        String nation_ = null;
        if (PrefsHelper.contains("user_nation")) {
            nation = PrefsHelper.getString("user_nation");
        } else {
            try {
                // getSystemService can return null on devices without telephony; the resulting
                // exception is logged and the locale fallback runs.
                nation_ = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
            } catch (Exception e) {
                AppLog.logException(e);
            }
            if (TextUtils.isEmpty(nation_)) {
                Configuration configuration = context.getResources().getConfiguration();
                Locale locale;
                // Before API 24, Configuration offers a single locale field; from 24 on, the
                // primary locale is taken from the locale list.
                if (Build.VERSION.SDK_INT < 24) {
                    locale = configuration.locale;
                } else {
                    LocaleList list = configuration.getLocales();
                    Locale locale2 = LocaleCompat.getPrimaryLocale(list);
                    locale = locale2;
                }
                String country = locale.getCountry();
                nation_ = country;
            }
            nation = TextUtils.isEmpty(nation_) ? "" : nation_;

            if (!AppUtils.isNullOrEmpty(nation)) {
                PrefsHelper.putString("user_nation", nation);
            }
        }
        String nationStr = nation;
        AppContext.nation = nationStr;
        AppContext.beian = AppLog.getMetaData(AppContext.context, "APP_BEIAN");
        // Logging is on whenever the LOG_ENABLE key exists, whatever its value.
        AppLog.enabled = PrefsHelper.contains("LOG_ENABLE");

        // A language the user picked wins. Otherwise the system locale's toString (for example
        // "en_US") is used without being stored, so a system language change takes effect on the
        // next launch.
        String userSelectedLanguage = PrefsHelper.getString("user_selected_language");
        if (!AppUtils.isNullOrEmpty(userSelectedLanguage)) {
            AppContext.language = userSelectedLanguage;
        } else {
            Configuration configuration = AppContext.context.getResources().getConfiguration();
            Locale locale;
            if (Build.VERSION.SDK_INT < 24) {
                locale = configuration.locale;
            } else {
                LocaleList list = configuration.getLocales();
                Locale language = LocaleCompat.getPrimaryLocale(list);
                locale = language;
            }
            String locale_ = locale.toString();
            AppContext.language = locale_;
        }

        AppLog.log(null, "AppInfo.appLanguage = " + AppContext.language);
        Credentials credential = new Credentials();
        credential.uid = 0;
        // uid falls back to 0 when none is stored; the token is read the same way.
        credential.uid = PrefsHelper.getPrefs().getInt("mmkv_credential_uid", 0);
        credential.token = PrefsHelper.getString("mmkv_credential_token");
        AppContext.credentials = credential;
        // The stored login's user, with its name and the member info last saved for it.
        UserInfo user = null;
        if (BillingManager.getInstance().isLoggedIn()) {
            user = new UserInfo();
            user.id = credential.uid;
            user.nickname = PrefsHelper.getString("mmkv_credential_nickname");
            user.memberInfo = PrefsHelper.getString("member_info");
        }
        // Becomes null when BillingManager reports no login, replacing any user set before.
        BillingManager.getInstance().currentUser = user;

        // A failure here is only logged, leaving the version, name and package fields of
        // AppContext unchanged.
        try {
            PackageManager manager = context.getPackageManager();
            PackageManager packageManager = manager;
            String packageName = context.getPackageName();
            PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
            PackageInfo packageInfo_ = packageInfo;
            AppContext.versionName = packageInfo_.versionName;
            AppContext.versionCode = packageInfo_.versionCode;
            String str_ = context.getApplicationInfo().loadLabel(packageManager).toString();
            AppContext.appName = str_;
            String str = context.getPackageName();
            AppContext.packageName = str;
        } catch (Exception e) {
            AppLog.logException(e);
        }

        EventTracker.track("preInit", null);
        Context appContext = AppContext.context;
        String channelName_;
        // Same first-launch storage rule as the channel read above; this value is what analytics
        // receives.
        if (PrefsHelper.contains("user_channel")) {
            channelName_ = PrefsHelper.getString("user_channel");
        } else {
            channelName_ = AppLog.getMetaData(appContext, "APP_CHANNEL");
            PrefsHelper.putString("user_channel", channelName_);
        }

        // Passes the channel, then an enabled flag that is true only when AppLog.isDebugBuild is
        // false, to the Firebase Analytics instance.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AppContext.context);
        k0_2 measurement = instance.a;
        measurement.a(new X_2(measurement, channelName_));
        FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(AppContext.context);
        Boolean enabled = !AppLog.isDebugBuild();
        k0_2 measurement2 = instance2.a;
        measurement2.a(new Y_2(measurement2, enabled));

        // The uid loaded above, which is 0 when none was stored.
        EventTracker.setUid(AppContext.credentials.uid);
        // The shared request builder gets its dispatcher, login callback and premium product ids
        // before the purchase listener below receives it.
        RequestBuilder requestBuilder = RequestBuilder.obtain();
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(15, false);
        LoginResponseCallback loginResponseCallback = new LoginResponseCallback(19, false);

        String[] strArr = PremiumKeys.PREMIUM_PRODUCT_IDS;
        requestBuilder.dispatcher = taggedDispatcher;
        requestBuilder.loginCallback = loginResponseCallback;
        requestBuilder.errorCallback = null;
        requestBuilder.productIds = strArr;

        BillingManager manager = BillingManager.getInstance();
        ConfirmCallback purchaseListener = new ConfirmCallback(29, requestBuilder);
        // If the user is already premium, the listener runs at once. Otherwise its wrapper is kept
        // in manager.secondaryListener and registered with EventHub under id 101, all before
        // refreshPurchases is called.
        if (manager.isPremium()) {
            purchaseListener.onDone(null);
        } else {
            manager.secondaryListener = new ListenerRemover(manager, purchaseListener, 1);
            EventHub.getInstance().register(101, (ListenerRemover) manager.secondaryListener);
        }
        BillingManager.getInstance().refreshPurchases();
        // The backend's configuration; TaggedDispatcher kind 21 checks it and hands it to applyConfig.
        ((HttpClient) app.ads.AdManager.getInstance().httpClient).request("/pub/Config", new HashMap(), new TaggedDispatcher(21, manager));
        app.util.AppHelpers.a_3 = getApplicationContext().getApplicationContext().getAssets();
        appOpenAdManager = new AppOpenAdManager();
    }

}
