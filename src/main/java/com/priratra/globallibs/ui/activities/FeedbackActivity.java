package com.priratra.globallibs.ui.activities;

import android.os.Bundle;

import app.render.FileListAdapter;

/** The shared feedback screen under the global libs' names: its adapter is feedbackAdapter. */
public class FeedbackActivity extends com.welbelio.ktlibs.ui.activity.FeedbackActivity {
    public static int defaultIndex;
    public FileListAdapter feedbackAdapter;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Copied only after super.onPostCreate, so feedbackAdapter stays null until then.
        this.feedbackAdapter = this.adapter;
    }

    public final void copyText(String text) {
        copyToClipboard(text);
    }
}
