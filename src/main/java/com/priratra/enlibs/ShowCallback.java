package com.priratra.enlibs;

import app.ads.AdCallback;

/** The open ad shown on return to the foreground is over: what waited for it runs now. */
final class ShowCallback implements AdCallback {
    public final AdApplication$1 observer;

    public ShowCallback(AdApplication$1 observer) {
        this.observer = observer;
    }

    @Override
    public void onComplete() {
        // resetPending runs the waiting listener at most once, even if this is called twice.
        observer.application.resetPending();
    }
}
