/*
 * On the observed owner's destroy event, removes itself from that lifecycle and lazily creates the
 * shared PayMonitor (status 0) if none exists. It then sets the monitor's status to 1 and posts a
 * QueryParams carrying the monitor and a new PendingPurchasesConfig on the EventBus. The other
 * callbacks do nothing.
 */
package com.priratra.globallibs.business;

import logging.Logger;

import androidx.lifecycle.LifecycleOwner;

import events.EventBus;

import shared.PendingPurchasesConfig;

import params.QueryParams;

import monitor.PayMonitor;

class PayMonitorMgr$2 implements androidx.lifecycle.DefaultLifecycleObserver {
    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Removing itself first means this handler runs at most once for each time it is
        // registered.
        owner.getLifecycle().removeObserver(this);
        Logger.log("payObserver onDestroy");
        if (PayMonitor.instance == null) {
            PayMonitor created = new PayMonitor(16);
            created.status = 0;
            PayMonitor.instance = created;
        }
        PayMonitor monitor = PayMonitor.instance;

        PendingPurchasesConfig payNode = new PendingPurchasesConfig(25);
        monitor.status = 1;
        EventBus.getInstance().post(
                new QueryParams(
                        16,
                        monitor,
                        payNode
                )
        );
    }
}
