/*
 * Handles a download result for the customer-service view model. On success it reads the "hot"
 * array from the JSON object and passes it to owner.chatRepository.map. On failure it posts the
 * message to owner.statusLiveData.
 */
package com.welbelio.ktlibs.ui.activity;

import app.request.DownloadCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HotListCallback implements DownloadCallback {

    public final CustomerServiceActivity.CustomerServiceViewModel owner;


    public HotListCallback(CustomerServiceActivity.CustomerServiceViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onHotLoaded(Object obj) {
        // A non-JSONObject result throws ClassCastException. A null object, or a missing or
        // non-array "hot", is ignored without any call on the owner.
        JSONObject data = (JSONObject) obj;
        if (data != null) {
            JSONArray hot = data.optJSONArray("hot");
            if (hot != null) {
                owner.chatRepository.map(hot);
            }
        }
    }

    @Override
    public final void onFailed(Object msg) {
        owner.statusLiveData.postValue(msg);
    }
}
