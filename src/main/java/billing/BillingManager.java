package billing;

import a6.EventHub;
import account.Credentials;
import app.ads.PurchaseRepository;
import app.model.OrderInfo;
import app.bradaro.PremiumKeys;
import app.dialog2.LoadingDialog;
import app.result.DownloadCallback;
import appinfo.AppContext;
import com.priratra.enlibs.BillingDataSource;
import logging.AppLog;
import login.LoginResponseCallback;
import model.ConfigData;
import prefs.PrefsHelper;
import requests.RequestBuilder;
import user.UserInfo;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The user's account and purchase state. Purchases come from the app's Play billing client (the
 * purchase repository's); a refresh that finds a premium purchase posts event 101.
 */
public final class BillingManager implements T5.EditorHelper {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static BillingManager instance;

    /** Listeners registered on the event hub; each removes itself when it fires. */
    public Object primaryListener;
    public Object secondaryListener;
    /** The signed-in user's info, once the server returned it. */
    public Object currentUser;
    /** The app configuration the backend sent (a ConfigData), once it was loaded. */
    public Object config;

    private final ArrayList<Purchase> purchases = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public static BillingManager instance() {
        return getInstance();
    }

    /** Re-reads the store's purchases; event 101 is posted when a premium purchase is among them. */
    public final void refreshPurchases() {
        readPurchases(true, null);
    }

    /** Re-reads the store's purchases after a purchase finished, without posting event 101 again. */
    public final void refreshState() {
        readPurchases(false, null);
    }

    /** Reads the purchases again and answers whether premium is held. */
    public final void query(DownloadCallback callback) {
        // The callback runs only after the new purchase list is held, so isPremium reads the fresh
        // answer.
        readPurchases(true, () -> callback.onResult(isPremium()));
    }

    /** Asks the app's billing client for the purchases; then runs once its answer is held. */
    public final void readPurchases(boolean announce, Runnable then) {
        // The casts fail unless the login callback's repository is a PurchaseRepository. Only
        // subscriptions ("subs") are queried.
        PurchaseRepository repository = (PurchaseRepository) ((LoginResponseCallback) RequestBuilder.obtain().loginCallback).repository;
        repository.billingClient.queryPurchasesAsync("subs", (result, list) -> {
            boolean premium;
            ArrayList<Purchase> newOrders = new ArrayList<>();
            // The diff and the replacement run under one lock, so hasPurchased never sees a
            // half-replaced list. Each answer is compared with the list the previous answer
            // stored.
            synchronized (this) {
                // A purchase that this answer holds and the last one did not is a new order.
                HashSet<String> held = new HashSet<>();
                for (Purchase purchase : purchases) {
                    held.add(purchase.b());
                }
                for (Purchase purchase : list) {
                    if (!held.contains(purchase.b())) {
                        newOrders.add(purchase);
                    }
                }
                // The list is replaced and not merged, so purchases missing from this answer are
                // dropped.
                purchases.clear();
                purchases.addAll(list);
                // hasPurchased synchronizes on the same object, and re-entering the lock is
                // allowed.
                premium = hasPurchased();
            }
            // New orders are reported outside the lock, so the request work does not hold it.
            for (Purchase purchase : newOrders) {
                RequestBuilder.obtain().newOrder.k(new OrderInfo(BillingDataSource.toPurchaseRecord(purchase)));
            }
            AppLog.log(null, "refreshPurchases premium=" + premium);
            // With announce false, no event goes out even when premium is held.
            if (announce && premium) {
                EventHub.getInstance().post(101);
            }
            // then runs whether or not premium is held.
            if (then != null) {
                then.run();
            }
        });
    }

    /** True when a signed-in user (whose info is held) holds a purchased (not pending) premium product. */
    public final synchronized boolean hasPurchased() {
        // Without user info no purchase counts, not even a premium one.
        if (getUserInfo() == null) {
            return false;
        }
        // Product ids compare exactly; a purchase counts when any one of its products is premium.
        List<String> premiumIds = Arrays.asList(PremiumKeys.PREMIUM_PRODUCT_IDS);
        for (Purchase purchase : purchases) {
            if (purchase.a() != 1) {
                continue;
            }
            for (String product : purchase.c()) {
                if (premiumIds.contains(product)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isPremium() {
        return hasPurchased();
    }

    public final boolean isVip() {
        return hasPurchased();
    }

    /** The signed-in user's info, or null when the server has not returned one. */
    public final UserInfo getUserInfo() {
        return currentUser instanceof UserInfo ? (UserInfo) currentUser : null;
    }

    /** A user is signed in once the server gave credentials with a token. */
    public final boolean isLoggedIn() {
        // A uid of 0, or a null or empty token, counts as signed out.
        Credentials credentials = AppContext.credentials;
        return credentials != null && credentials.uid != 0 && credentials.token != null
                && !credentials.token.isEmpty();
    }

    public final boolean isMember() {
        return isLoggedIn() && isVip();
    }

    /** Forgets the signed-in user: the stored credentials, name and member info. */
    public final void logout() {
        Credentials credentials = new Credentials();
        AppContext.credentials = credentials;
        currentUser = null;
        PrefsHelper.getPrefs().edit().remove("mmkv_credential_uid").apply();
        PrefsHelper.remove("mmkv_credential_token");
        PrefsHelper.remove("mmkv_credential_nickname");
        PrefsHelper.remove("member_info");
        // Posted only after all state is cleared, so listeners of 103 see the signed-out state.
        EventHub.getInstance().post(103);
    }

    /** Tells the callback whether a user is signed in; callers ask for sign-in when not. */
    public final void checkState(Function1<? super Boolean, Unit> callback) {
        // Answers at once, on the calling thread.
        callback.invoke(Boolean.valueOf(isLoggedIn()));
    }

    /** The billing status: whether premium is held. */
    public final Boolean getStatus() {
        return Boolean.valueOf(isPremium());
    }

    /** True once the backend answered: its configuration and the session's user info are both held. */
    public final Boolean isReady() {
        // Both must be held; either one alone gives false.
        return Boolean.valueOf(config instanceof ConfigData && getUserInfo() != null);
    }

    /** The backend configuration, or null before it was loaded. */
    public final ConfigData getConfig() {
        return config instanceof ConfigData ? (ConfigData) config : null;
    }

    /**
     * The backend's configuration, loaded at the start (TaggedDispatcher kind 21): kept, with its
     * file service address, and uploads go where its osscfg says.
     */
    @Override
    public final void applyConfig(ConfigData configData) {
        // url is null when the JSON has no "url" key. It is set before config is stored, so
        // readers of config always see it.
        configData.url = configData.json.optString("url", null);
        config = configData;
        // Upload settings follow each new configuration.
        app.oss.OssClientHolder.useConfig(configData.ossConfig);
    }

    @Override
    public final void reportError(String error) {
        AppLog.d(null, "config: " + error);
    }

    /** Revoking the agreements ends the session: the signed-in user is forgotten, as in logout. */
    public final void connect() {
        logout();
    }

    public final void hideProgress() {
        LoadingDialog.postDismiss();
    }

    /** A signature the backend made; null when none could be had. */
    public static final class Signed {
        public String signature;
    }

    /**
     * Has the backend sign an OSS request's string to sign (form field "content", answer field
     * "signature"). Waits for the answer: the OSS SDK asks from its own worker thread.
     */
    public static Signed sign(String content) {
        Signed signed = new Signed();
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("content", content);
        try {
            // Waits for the backend's answer, so it must not run on the main thread.
            signed.signature = new app.http.HttpClient().requestNow("/oss/sign", params).optString("signature", null);
        } catch (Exception e) {
            AppLog.d(null, "sign failed: " + e);
        }
        return signed;
    }

    /** Runs the task on the main thread. */
    public final void post(Runnable task) {
        // The task runs later on the main looper, even when posted from the main thread.
        mainHandler.post(task);
    }
}
