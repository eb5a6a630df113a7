package app.worker;

import app.ads.AdCallback;
import app.callbacks.ActionCallback;
import app.result.ResultCallback;
import app.service.AppSettings;
import app.tasks.Task;
import app.tasks.TaskContinuation;
import billing.BillingManager;
import a6.EventHub;
import logging.AppLog;
import requests.RequestBuilder;
import ui.insets.LifecycleActionObserver;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velritec.pdf.App;

import java.util.Arrays;
import java.util.List;

/**
 * One callback class for many owners; kind picks the role and target is what it acts on.
 */
public final class ConfirmCallback implements AdCallback, ActionCallback, ResultCallback, TaskContinuation,
        TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public ConfirmCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Runs the callback's action with no value. */
    public final void execute() {
        onDone(null);
    }

    public final void onDone(Object value) {
        switch (this.kind) {
            case 17: {
                // The app-open ad is over: whatever waited for it runs now.
                App application = (App) ((LifecycleActionObserver) this.target).owner;
                application.runOpenAdListener();
                return;
            }
            case 29: {
                // The user holds one of the premium products: everyone listening for event 103
                // reads the premium state again.
                RequestBuilder requestBuilder = (RequestBuilder) this.target;
                AppLog.log(null, "premium purchase found, products " + Arrays.toString(requestBuilder.productIds)
                        + " premium=" + BillingManager.getInstance().isPremium());
                EventHub.getInstance().post(103);
                return;
            }
            default:
                throw new IllegalStateException("ConfirmCallback kind " + this.kind + " takes no plain call");
        }
    }

    @Override // app.ads.AdCallback
    public final void onComplete() {
        onDone(null);
    }

    @Override // app.callbacks.ActionCallback
    public final void onConfirm() {
        onDone(null);
    }

    @Override // app.callbacks.ActionCallback
    public final void onCancel() {
        AppLog.log(null, "ConfirmCallback " + this.kind + " cancelled");
    }

    @Override // app.result.ResultCallback
    public final void onResult(Object value) {
        onDone(value);
    }

    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // kind 6: the tab shows the page title at the same position.
        tab.setText((String) ((List) this.target).get(position));
    }

    @Override // app.tasks.TaskContinuation
    public final Task then(Object finished) {
        switch (this.kind) {
            case 27:
                try {
                    return (Task) ((AppSettings) this.target).call();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            default:
                ((Runnable) this.target).run();
                return null;
        }
    }
}
