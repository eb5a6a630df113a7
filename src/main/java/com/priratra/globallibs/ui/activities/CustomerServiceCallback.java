package com.priratra.globallibs.ui.activities;

import app.result.DownloadCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/** Hands the downloaded service data to the view model: its "hot" questions, or the failure. */
public final class CustomerServiceCallback implements DownloadCallback {
    public final CustomerServiceActivity.CustomerServiceViewModel owner;

    public CustomerServiceCallback(CustomerServiceActivity.CustomerServiceViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object value) {
        // A value that is not a JSONObject, or has no "hot" array, is dropped and no status is
        // posted.
        JSONArray hot = value instanceof JSONObject ? ((JSONObject) value).optJSONArray("hot") : null;
        if (hot != null) {
            this.owner.faqList.map(hot);
        }
    }

    @Override
    public final void onError(Object message) {
        // postValue, which can be called from any thread.
        this.owner.status.postValue(message);
    }
}
