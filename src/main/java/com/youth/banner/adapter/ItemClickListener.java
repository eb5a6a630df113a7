package com.youth.banner.adapter;

import android.view.View;

import com.youth.banner.listener.OnBannerListener;

import app.list.ui.JsonListAdapter;

/**
 * The app's row click of a ranked list (merged here by the shrinker), by kind: 1 a text row, 2 a
 * ranked row; both hand the row's title and id to the listener the adapter carries as payload.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final JsonListAdapter adapter;
    public final String title;
    public final int id;
    public final int kind;

    public ItemClickListener(JsonListAdapter adapter, String title, int id, int kind) {
        this.adapter = adapter;
        this.title = title;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind, known or not, takes this one path; 1 and 2 only name the row types.
        switch (this.kind) {
            case 1:
            case 2:
            default:
                // The click reaches the payload only when it is an OnBannerListener; any other
                // payload, null included, drops it.
                Object listener = this.adapter.payload;
                if (listener instanceof OnBannerListener) {
                    ((OnBannerListener) listener).OnBannerClick(this.title, this.id);
                }
                return;
        }
    }
}
