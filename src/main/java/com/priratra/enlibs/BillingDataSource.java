/*
 * Tracks Google Play Billing products for the app. The constructor builds a billing client with
 * this object as its purchase listener, starts the connection and creates per-SKU LiveData for
 * state and details. After a successful setup it queries SKU details and current purchases.
 * Results come back through onSkuDetailsResponse and onPurchasesUpdated, which publish SkuDetails
 * and SkuState into the per-SKU maps; processPurchases also consumes or acknowledges purchased
 * items. The connected flag and refreshingState decide whether resume() queries purchases again.
 */
package com.priratra.enlibs;

import helpers.ConsumeParams;
import helpers.StringUtils;

import logging.Logger;

import setup.BillingClientBuilder;

import app.billing.PurchaseRecord;

import analytics.Analytics;

import app.ads.SkuState;

import config.BillingError;

import shared.PendingPurchasesConfig;

import params.QueryParams;

import billing.AcknowledgeParams;
import billing.BillingClient;
import billing.BillingResult;
import billing.ExtendedBillingClient;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.velritec.pdf.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

import strings.Strings;

public class BillingDataSource implements LifecycleObserver {

    /**
     * Set to true only when setup reports code 0; resume() does not refresh purchases while it is
     * false.
     */
    public boolean connected = false; // 是否连接到google billing
    public static volatile BillingDataSource instance;

    /**
     * 供应商或google控制台定义的SKUs
     */
    public final List subsSkus; // 订阅项
    /**
     * Starts as an empty ArrayList, so initSkuMaps and the inapp branch of querySkuDetails act on
     * it only once entries have been added.
     */
    public final List inAppSkus; // 通用项

    /**
     * Purchases whose SKUs are found here go to consumeAsync instead of acknowledgement; a
     * duplicate SKU in the constructor array collapses into one entry.
     */
    public final HashSet consumableSkus;

    /**
     * Maps each SKU string to a MutableLiveData of SkuState; a SKU missing here is logged as
     * unknown and otherwise ignored by every state update.
     */
    public final HashMap skuStateMap = new HashMap<>();
    /**
     * Holds the object that initSkuMaps creates for each SKU; onSkuDetailsResponse casts it to
     * MutableLiveData and stores the matching SkuDetails in it.
     */
    public final HashMap skuDetailsMap = new HashMap<>();
    /**
     * Purchases already handed to consumeAsync; processPurchases skips a purchase that is still in
     * this set, so the same purchase is not consumed twice.
     */
    public final HashSet pendingPurchases = new HashSet<>();

    public final LiveEvent newPurchaseEvent = new LiveEvent();
    public final LiveEvent purchaseConsumedEvent = new LiveEvent();
    public final LiveEvent billingFlowEvent = new LiveEvent();

    public final BillingClient billingClient;

    /**
     * Posted false by the constructor and set false when onPurchasesUpdated fails; resume() treats
     * null the same as false.
     */
    public final MutableLiveData refreshingState = new MutableLiveData<>();

    /**
     * Starts at minus the expiry, and is reset to it on failure, so against
     * SystemClock.elapsedRealtime (never below 0) the details always look at least 4 hours old.
     */
    public long lastSkuDetailsTime = -BILLING_DATA_REFRESH_EXPIRE_MS; // 时间记录
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 4 * 60 * 60 * 1000 = 14,400,000 ms, which still fits in int arithmetic before widening to
     * long.
     */
    private static final long BILLING_DATA_REFRESH_EXPIRE_MS = 4 * 60 * 60 * 1000; //skuDetails数据刷新时间: 4小时

    public BillingDataSource(
            App application,
            String[] subsSkus,
            String[] consumableSkus) {
        // Arrays.asList returns a fixed-size list backed by the caller's array, so add or remove
        // on subsSkus throws; a null array gives an empty, growable list.
        this.subsSkus = subsSkus == null ? new ArrayList<>() : Arrays.asList(subsSkus);
        // 给构造函数一个空消费列表很容易。
        this.consumableSkus = new HashSet<>();
        if (consumableSkus != null) {
            List asList = Arrays.asList(consumableSkus);
            this.consumableSkus.addAll(asList);
        }
        inAppSkus = new ArrayList<>();

        BillingClientBuilder builder = new BillingClientBuilder(application);
        builder.listener = this;
        builder.pendingPurchasesConfig = new PendingPurchasesConfig(3);
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // listener and pendingPurchasesConfig are assigned just above, so of these three checks
        // only a null application can throw here.
        if (builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.pendingPurchasesConfig == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        BillingClient client;
        // listener was set to this, so this branch is taken and the client reports purchase
        // updates back to this object.
        if (builder.listener != null) {
            PendingPurchasesConfig config = (PendingPurchasesConfig) builder.pendingPurchasesConfig;
            BillingDataSource listener = (BillingDataSource) builder.listener;
            client = builder.useExtendedClient()
                    ? new ExtendedBillingClient(config, application, listener)
                    : new BillingClient(config, application, listener);
        } else {
            PendingPurchasesConfig config = (PendingPurchasesConfig) builder.pendingPurchasesConfig;
            client = builder.useExtendedClient()
                    ? new ExtendedBillingClient(config, application)
                    : new BillingClient(config, application);
        }
        billingClient = client;


        // This object is also passed as the setup listener, so onBillingSetupFinished receives the
        // connection result.
        billingClient.startConnection(this);

        initSkuMaps(inAppSkus);
        initSkuMaps(this.subsSkus);

        // postValue applies the value later on the main thread, so getValue can still be null at
        // first; resume() accepts null for that reason.
        refreshingState.postValue(false);
    }

    public static PurchaseRecord toPurchaseRecord(Purchase purchase) {
        PurchaseRecord record = new PurchaseRecord();
        record.token = purchase.b();
        JSONObject jsonObj = purchase.c;

        // A missing or empty orderId is stored as null rather than as an empty string.
        String orderId = jsonObj.optString("orderId");
        if (TextUtils.isEmpty(orderId)) {
            orderId = null;
        }
        record.orderId = orderId;
        record.skusJson = new org.json.JSONArray(purchase.c()).toString();
        // optLong and optBoolean fall back to 0 and true when a key is missing, so a purchase with
        // no acknowledged field is recorded as acknowledged.
        record.purchaseTime = jsonObj.optLong("purchaseTime");
        record.state = purchase.a();
        record.acknowledged = jsonObj.optBoolean("acknowledged", true);
        return record;
    }


    /**
     * Creates one state LiveData and one details holder per SKU; a SKU listed twice replaces its
     * earlier entries, and every item must be a String or the cast throws.
     */
    public final void initSkuMaps(List skus) {
        for (Object sku : skus) {
            String skuStr = (String) sku;
            MutableLiveData skuStateLiveData = new MutableLiveData();
            E_2 skuDetailsLiveData = new E_2(this);
            skuStateMap.put(skuStr, skuStateLiveData);
            skuDetailsMap.put(skuStr, skuDetailsLiveData);
        }
    }

    // 当链接到支付服务的时候调用
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        int disConnected;
        // The client state is read under the client's lock only so the log line below can show it.
        synchronized (billingClient.lock) {
            disConnected = billingClient.state;
        }
        Logger.log("onBillingSetupFinished: " + responseCode + " " + debugMessage + " disconnectedState=" + disConnected);

        // Any non-zero code only logs INIT_ERR: connected keeps its value and nothing is queried;
        // on 0 both the details and the purchase queries are started.
        if (responseCode != 0) {
            Analytics.getInstance().logError(20003, BillingError.INIT_ERR);
        } else {
            connected = true;
            querySkuDetails();
            refreshPurchases();
        }
    }


    // 购买更新的时候调用
    public final void onPurchasesUpdated(BillingResult billingResult, List purchaseList) {

        switch (billingResult.responseCode) {
            // With a non-null list, processPurchases gets null as its second argument, so no SKU
            // is reset to unpurchased, and the early return skips the analytics event and the
            // refreshingState reset.
            case 0: {
                if (purchaseList != null) {
                    // 处理购买列表并更新相应的SKU状态。
                    processPurchases(purchaseList, null);
                    return;
                } else Logger.log("Null Purchase List Returned from OK response!");
                break;
            }
            case 1: {
                // 处理用户取消。
                Logger.log("onPurchasesUpdated: User canceled the purchase");
                break;
            }
            case 7: {
                // 处理购买已经被帐户所有的情况。
                Logger.log("onPurchasesUpdated: The user already owns this item");
                break;
            }
            case 5: {
                Logger.log("onPurchasesUpdated: Developer error means that Google Play ");
                break;
            }
            default:
                Logger.log("BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage);
        }
        // Reached for every failure code and for an OK response with a null list; setValue must
        // run on the main thread, or LiveData throws.
        Analytics.getInstance().logEvent(20002);
        refreshingState.setValue(false);
    }

    // SkuDetails查询完成时调用。
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList) {
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        if (responseCode != 0) {
            Logger.log("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        } else {
            Logger.log("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
            // An OK response with no details still counts as success below: it logs SKUS_EMPTY and
            // still updates lastSkuDetailsTime.
            if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                Logger.log("onSkuDetailsResponse: " +
                        "Found null or empty SkuDetails. " +
                        "Check to see if the SKUs you requested are correctly published " +
                        "in the Google Play Console.");
                BillingError billingError = BillingError.SKUS_EMPTY;
                Analytics.getInstance().logError(20003, billingError);
            } else {
                for (Object skuDetailsObject : skuDetailsList) {
                    SkuDetails skuDetails = (SkuDetails) skuDetailsObject;
                    String sku = skuDetails.b.optString("productId");
                    // Details are matched by the productId in their JSON; a product with no entry
                    // in skuDetailsMap is logged and dropped.
                    MutableLiveData details = (MutableLiveData) skuDetailsMap.get(sku);
                    if (details != null) {
                        details.setValue(skuDetails);
                    } else {
                        Logger.log(Strings.format("Unknown sku: ", sku));
                    }
                }
            }
        }
        // Both the inapp and subs queries report here, so lastSkuDetailsTime reflects whichever
        // response arrived last, and one failure marks the details stale again.
        if (responseCode == 0) {
            lastSkuDetailsTime = SystemClock.elapsedRealtime();
        } else {
            lastSkuDetailsTime = -BILLING_DATA_REFRESH_EXPIRE_MS;
            BillingError billingError = BillingError.SKUS_ERR;
            Analytics.getInstance().logError(20003, billingError);
        }
    }

    // 处理购买列表：更新SKU状态，并消耗或确认已购买的项目。
    // 第二个列表中未出现在购买里的SKU会被标记为未购买。
    public final void processPurchases(
            List purchases,
            List unacknowledgedPurchases) {
        // Collects every known SKU seen in any purchase, whatever its state, so the reset loop at
        // the end leaves those SKUs alone.
        HashSet currentSkus = new HashSet<>();
        if (purchases != null) {
            for (Object purchaseObject : purchases) {
                Purchase purchase = (Purchase) purchaseObject;
                for (Object skuObject : purchase.c()) {
                    String sku = (String) skuObject;
                    MutableLiveData<SkuState> skuStateLiveData = (MutableLiveData<SkuState>) skuStateMap.get(sku);
                    if (skuStateLiveData == null) {
                        Logger.log(StringUtils.concat("Unknown SKU ", sku,
                                ". Check to make sure SKU matches SKUS in the Play developer console."));
                    } else {
                        currentSkus.add(sku);
                    }
                }
                // Only state 1 goes on to consume or acknowledge; any other state just maps to a
                // SkuState through updateSkuStates.
                int billingResponseCode = purchase.a();
                if (billingResponseCode == 1) {
                    updateSkuStates(purchase);

                    // A consumable SKU sets the flag; a non-consumable SKU seen after it clears
                    // the flag and ends the loop. For example, [consumable, subs] is not consumed
                    // and goes to the acknowledge check instead, while [subs, consumable] is
                    // consumed.
                    boolean smartContainCheck = false;
                    for (Object purchaseJsonSkuObject : purchase.c()) {
                        String purchaseJsonSku = (String) purchaseJsonSkuObject;
                        if (consumableSkus.contains(purchaseJsonSku)) {
                            smartContainCheck = true;
                        } else {
                            if (smartContainCheck) {
                                Logger.log(
                                        "Purchase cannot contain a mixture of consumable"
                                                + "and non-consumable items: "
                                                + purchase.c().toString());
                                smartContainCheck = false;
                                break;
                            }
                        }
                    }
                    BillingClient consumeAsync = billingClient;
                    if (smartContainCheck) {
                        // A purchase still in pendingPurchases is skipped; otherwise it is added
                        // before consumeAsync is called, and the PurchaseActionListener receives
                        // the result.
                        if (pendingPurchases.contains(purchase)) {
                            continue;
                        }
                        pendingPurchases.add(purchase);
                        String purchaseToken = purchase.b();
                        // A null token throws out of processPurchases and leaves the rest of the
                        // list unprocessed.
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        } else {
                            ConsumeParams consumeParams = new ConsumeParams(16);
                            consumeParams.purchaseToken = purchaseToken;
                            PurchaseActionListener purchaseActionListener = new PurchaseActionListener(this, purchase);
                            consumeAsync.consumeAsync(consumeParams, purchaseActionListener);
                            continue;
                        }
                    } else if (!purchase.c.optBoolean("acknowledged", true)) {
                        String purchaseToken = purchase.b();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        } else {
                            AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams();
                            acknowledgePurchaseParams.purchaseToken = purchaseToken;
                            PurchaseActionListener purchaseActionListener = new PurchaseActionListener(this, purchase);
                            consumeAsync.acknowledgeAsync(acknowledgePurchaseParams, purchaseActionListener);
                            continue;
                        }
                    } else {
                        continue;
                    }
                } else {
                    updateSkuStates(purchase);
                }
            }
        } else Logger.log("Empty purchase list.");
        // Entries are SKU strings. Any SKU not seen in purchases becomes SKU_STATE_UNPURCHASED;
        // for example, purchases covering only "a" with a list of ["a", "b"] reset just "b".
        if (unacknowledgedPurchases != null) {
            for (Object currentSkuObject : unacknowledgedPurchases) {
                String currentSku = (String) currentSkuObject;
                if (!currentSkus.contains(currentSku)) {
                    setSkuState(currentSku, SkuState.SKU_STATE_UNPURCHASED);
                }
            }
        }
    }

    // 获取当前google billing上可用的SKUs的SKUDETAILS信息。
    public final void querySkuDetails() {
        // Each product type gets its own query with a copied list, and both use this as the
        // callback; an empty or null list sends no query for that type.
        BillingClient billingClient = this.billingClient;

        if (inAppSkus != null && !inAppSkus.isEmpty()) {

            ArrayList productList = new ArrayList<>(inAppSkus);

            QueryParams skuDetailsParams = new QueryParams(1, false);
            skuDetailsParams.productType = "inapp";
            skuDetailsParams.skuList = productList;

            billingClient.querySkuDetailsAsync(skuDetailsParams, this);
        }


        if (subsSkus != null && !subsSkus.isEmpty()) {
            ArrayList productList = new ArrayList<>(subsSkus);
            QueryParams skuDetailsParams = new QueryParams(1, false);
            skuDetailsParams.productType = "subs";
            skuDetailsParams.skuList = productList;
            billingClient.querySkuDetailsAsync(skuDetailsParams, this);
        }
    }

    /**
     * 在不启动新购买流的情况下获取用户的当前购买信息。
     */
    public final void refreshPurchases() {
        // The inapp and subs queries each get their own listener instance, built with 0 and 1
        // respectively, and run asynchronously; this method returns before either result arrives.
        PurchasesResponseListener responseListener = new PurchasesResponseListener(this, 0);

        billingClient.queryPurchasesAsync("inapp", responseListener);

        PurchasesResponseListener responseListener1 = new PurchasesResponseListener(this, 1);

        billingClient.queryPurchasesAsync("subs", responseListener1);

        Logger.log("Refreshing purchases started.");
    }

    /**
     * Uses LiveData.setValue, so it must be called on the main thread; an unknown SKU is only
     * logged.
     */
    public final void setSkuState(String sku, SkuState newSkuState) {
        MutableLiveData<SkuState> skuStateLiveData = (MutableLiveData<SkuState>) skuStateMap.get(sku);
        if (skuStateLiveData == null) {
            Logger.log(StringUtils.concat("Unknown SKU ", sku,
                    ". Check to make sure SKU matches SKUS in the Play developer console."));
        } else {
            skuStateLiveData.setValue(newSkuState);
        }
    }

    /**
     * Every SKU in the purchase gets the same state: 2 means pending, 0 unpurchased and 1
     * purchased; any other value is only logged.
     */
    public final void updateSkuStates(Purchase purchase) {
        for (Object sku : purchase.c()) {
            String skuStr = (String) sku;
            MutableLiveData<SkuState> skuStateLiveData = (MutableLiveData<SkuState>) skuStateMap.get(skuStr);
            if (skuStateLiveData == null) {
                Logger.log(StringUtils.concat("Unknown SKU ", skuStr,
                        ". Check to make sure SKU matches SKUS in the Play developer console."));
            } else {
                switch (purchase.a()) {
                    case 2:
                        skuStateLiveData.setValue(SkuState.SKU_STATE_PENDING);
                        break;
                    case 0:
                        skuStateLiveData.setValue(SkuState.SKU_STATE_UNPURCHASED);
                        break;
                    case 1:
                        // A purchased item counts as acknowledged unless its JSON has acknowledged
                        // set to false.
                        if (purchase.c.optBoolean("acknowledged", true)) {
                            skuStateLiveData.setValue(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                        } else {
                            skuStateLiveData.setValue(SkuState.SKU_STATE_PURCHASED);
                        }
                        break;
                    default:
                        Logger.log("Purchase in unknown state: " + purchase.a());
                }
            }
        }
    }

    /**
     * Refreshes purchases on each resume once connected, unless refreshingState is true; null
     * counts as not refreshing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        Logger.log("ON_RESUME");
        Boolean value = (Boolean) refreshingState.getValue();
        if (connected && (value == null || !value)) {
            refreshPurchases();
        }
    }
}
