/*
 * Observes values for a RequestBuilder in two modes, chosen by kind. Kind 0 takes a membership
 * string and stores it on the builder. When BillingManager has a current user, it also saves the
 * string to preferences and to that user, and in every case posts event 103 on EventHub. Other
 * kinds take a new OrderInfo and upload it as a one-item list of pending purchases through
 * AppTasks, with an AdManager of kind 18 as the completion callback.
 */
package app.callbacks;

import app.ads.AdManager;

import billing.BillingManager;

import a6.EventHub;
import logging.AppLog;
import requests.RequestBuilder;

import app.model.OrderInfo;
import user.UserInfo;

import prefs.PrefsHelper;
import app.service.AppTasks;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class OrderObserver implements Observer {
    public final int kind;
    public final RequestBuilder owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                String value2 = (String) value;
                RequestBuilder requestBuilder = this.owner;
                requestBuilder.getClass();
                AppLog.d(null, "google vip return:" + value2);
                requestBuilder.memberInfo = value2;
                UserInfo userInfo = (UserInfo) BillingManager.getInstance().currentUser;
                if (userInfo != null) {
                    // The saved value is read back from the shared RequestBuilder instance. It
                    // matches the value just stored only when this observer was built with that
                    // same instance.
                    String json = (String) RequestBuilder.getInstance().memberInfo;
                    PrefsHelper.save("member_info", json);
                    userInfo.memberInfo = json;
                }
                EventHub.getInstance().post(103);
                return;
            default:
                OrderInfo orders = (OrderInfo) value;
                this.owner.getClass();
                AppLog.d(null, "new orders:" + orders.toString());
                // Creates the shared AppTasks on first use and reuses it after that.
                if (AppTasks.instanceC == null) {
                    AppTasks.instanceC = new AppTasks(8);
                }
                AppTasks appTasks = AppTasks.instanceC;
                AdManager cb = new AdManager(18, orders);
                appTasks.getClass();
                ArrayList purchases = new ArrayList<>();
                purchases.add(orders);
                AppTasks.uploadPendingPurchases(purchases, cb);
                return;
        }
    }

    public OrderObserver(RequestBuilder requestBuilder, int i) {
        this.kind = i;
        this.owner = requestBuilder;
    }
}
