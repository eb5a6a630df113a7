/*
 * Sets up the feedback screen and routes every tap on its buttons and contact views to a
 * FeedbackClickListener that holds this activity and an integer code naming the view. A horizontal
 * list backed by FileListAdapter shows attached files, and onReady passes a new ActivityCallbacks
 * wrapping this activity to pickFiles. AppLog.isDomestic picks between two arrangements of the
 * contact fields. Permission results go through AppLog.runTask as a PermissionResultTask before
 * the superclass sees them. Two helpers copy text to the clipboard and open a mail chooser.
 */
package com.welbelio.ktlibs.ui.activity;

import app.core2.AdManager;
import app.list.ui.ListUiCallback;
import app.render.FileListAdapter;
import app.ui.handler.ActivityCallbacks;
import app.util.AppUtils;
import app.permission.PermissionResultTask;
import app.ui.handler.FeedbackClickListener;
import listeners.KeyboardScrollListener;
import listeners.MaxLengthFilter;
import base.BaseActivity;
import logging.AppLog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelio.ktlibs.R;

public class FeedbackActivity extends BaseActivity implements ListUiCallback {

    /**
     * Built in onCreate with this activity passed as both constructor arguments; it stays null
     * until then.
     */
    public FileListAdapter adapter;

    @Override
    public final void onReady() {
        pickFiles(new ActivityCallbacks(this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped by AppUtils.wrapContext before the superclass stores it, so
        // resources this activity resolves come through the wrapped context.
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    public RecyclerView recyclerView;

    /**
     * Replaces the primary clip with a plain-text clip that has an empty label, then calls
     * AppHelpers.r with the copy-success string resource.
     */
    public final void copyToClipboard(String text) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));

        app.util.AppHelpers.r(R.string.copy_success);
    }

    /**
     * Both the subject and the body pass through Uri.encode, so spaces or '&' in them cannot break
     * the mailto query. The same values are also attached as extras. The intent is started from
     * the given context inside a chooser.
     */
    public final void sendFeedbackEmail(Context context, String email, String content) {
        Uri uri = Uri.parse("mailto:" + "support@mail.example" + "?subject=" + Uri.encode(email) + "&body=" + Uri.encode(content));
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_EMAIL, "support@mail.example");
        intent.putExtra(Intent.EXTRA_SUBJECT, email);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(Intent.createChooser(intent, "选择邮箱"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, because each lookup
        // searches it.
        setContentView(R.layout.activity_feedback);

        // Codes 0 and 1 tell the shared listener class that the back view or the submit view was
        // tapped.
        findViewById(R.id.iv_back).setOnClickListener(new FeedbackClickListener(this, 0));
        findViewById(R.id.et_submit).setOnClickListener(new FeedbackClickListener(this, 1));
        adapter = new FileListAdapter(this, this);
        recyclerView = findViewById(R.id.rv_images);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The horizontal orientation makes attached files scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        View feedbackLayout = findViewById(R.id.feedback);
        View rootView = findViewById(R.id.et_submit);
        // KeyboardScrollListener runs on every global layout pass of the feedback container and is
        // given the submit view and the value 1.
        feedbackLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardScrollListener(feedbackLayout, rootView, 1));
        // When true, the copy view is shown and the contact hint is used. Otherwise the WeChat
        // field is hidden, the contact field gets a MaxLengthFilter(11) and the phone hint.
        // setFilters replaces any filters declared in the layout.
        if (AppLog.isDomestic()) {
            findViewById(R.id.copy).setVisibility(View.VISIBLE);
            ((EditText) findViewById(R.id.et_email)).setHint(R.string.feedback_hint_contact);
        } else {
            findViewById(R.id.et_wechat).setVisibility(View.GONE);
            EditText emailEditText = findViewById(R.id.et_email);
            emailEditText.setFilters(new InputFilter[]{new MaxLengthFilter(11)});
            emailEditText.setHint(R.string.feedback_hint_phone);
        }
        // The gif and png views are hidden on both branches.
        findViewById(R.id.gif).setVisibility(View.GONE);
        findViewById(R.id.png).setVisibility(View.GONE);

        // Codes 2 to 6 identify the WeChat row, WeChat, QQ, the email group and the email view.
        findViewById(R.id.wechat_layout).setOnClickListener(new FeedbackClickListener(this, 2));
        findViewById(R.id.wechat).setOnClickListener(new FeedbackClickListener(this, 3));
        findViewById(R.id.qq).setOnClickListener(new FeedbackClickListener(this, 4));
        findViewById(R.id.email_group).setOnClickListener(new FeedbackClickListener(this, 5));
        findViewById(R.id.email).setOnClickListener(new FeedbackClickListener(this, 6));
        TextView textView = findViewById(R.id.version);
        // The instance returned here is discarded. The label is filled by the static
        // buildVersionString.
        AdManager.getInstance();
        textView.setText(AdManager.buildVersionString());
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // The task is handed to AppLog.runTask before the superclass dispatches the same result.
        AppLog.runTask(new PermissionResultTask(this, requestCode, permissions, grantResults));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
