/*
 * Shows the privacy consent screen. Close, accept, privacy policy and user agreement are wired to
 * PrivacyClickListener with codes 0 to 3. The title is set to the app name, and the list gets a
 * one-column staggered grid with PlaceholderAdapter(1). Pressing back ends the whole task and the
 * process.
 */
package com.welbelio.ktlibs.ui.activity;

import logging.AppLog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.AppUtils;
import listeners.PlaceholderAdapter;
import app.ui.handler.PrivacyClickListener;

import base.BaseActivity;
import com.welbelio.ktlibs.R;

public class PrivacyActivity extends BaseActivity {
    public static int defaultIndex;

    public RecyclerView recyclerView;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity. System.exit(0) then kills the process, so leaving this screen by back never
        // returns to the app.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        findViewById(R.id.close).setOnClickListener(new PrivacyClickListener(this, 0));
        findViewById(R.id.accept).setOnClickListener(new PrivacyClickListener(this, 1));
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyClickListener(this, 2));
        findViewById(R.id.user_agreement).setOnClickListener(new PrivacyClickListener(this, 3));
        TextView textView = findViewById(R.id.agreement_title);
        ImageView imageView = findViewById(R.id.privacy_icon);
        textView.setText(AppLog.getAppName());
        // Resource ID 0 leaves the icon with no drawable.
        imageView.setImageResource(0);
        // With a span count of 1, the staggered grid lays items out as a single vertical column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView = (RecyclerView) findViewById(R.id.privacy_recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter(1);
        recyclerView.setAdapter(placeholderAdapter);
    }
}
