/*
 * Shows the account deletion screen. onCreate checks for four required views in order and throws
 * with the missing view's resource name. It then blocks whitespace in the account input, hides the
 * input and its companion text in release builds, and sends back and submit clicks to one listener
 * class with indexes 0 and 1. A static field is cleared when the activity is destroyed.
 */
package com.welbelio.ktlibs.ui.activity;

import com.velritec.pdf.R;
import app.worker.AppConfig;

import views.ViewFinder;

import logging.AppLog;

import app.util.AppUtils;

import app.ui.handler.DeleteAccountClickListener;

import app.ui.handler.NoWhitespaceFilter;

import com.google.android.gms.internal.ads.DeleteAccountBinding;

import base.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 删除账号界面
 */
public class DeleteAccountActivity extends BaseActivity {
    public DeleteAccountBinding binding;

    /**
     * Static, so it outlives any single activity instance; onDestroy resets it to null so it does
     * not carry a value over to a later screen.
     */
    public static AppConfig sendRequest = null;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_delete_account, null, false);
        // missingId tracks the view being looked up, so the exception below names the first one
        // that is absent.
        int missingId = R.id.back;
        ImageView backButton = (ImageView) ViewFinder.findChildView(view, R.id.back);
        if (backButton != null) {
            missingId = R.id.delete_hint;
            // Names differ from IDs: submitButton is the delete_hint view and hintText is the
            // delete_action view.
            TextView submitButton = (TextView) ViewFinder.findChildView(view, R.id.delete_hint);
            if (submitButton != null) {
                missingId = R.id.delete_input;
                EditText accountInput = (EditText) ViewFinder.findChildView(view, R.id.delete_input);
                if (accountInput != null) {
                    missingId = R.id.delete_action;
                    TextView hintText = (TextView) ViewFinder.findChildView(view, R.id.delete_action);
                    if (hintText != null) {
                        LinearLayout rootView = (LinearLayout) view;
                        binding = new DeleteAccountBinding(rootView, backButton, submitButton, accountInput, hintText);
                        setContentView(rootView);

                        ((EditText) binding.accountInput).setFilters(new InputFilter[]{new NoWhitespaceFilter()});

                        // 在release模式隐藏输入框
                        if (AppLog.isRelease() ) {
                            ((TextView) binding.hintText).setVisibility(View.GONE);
                            ((EditText) binding.accountInput).setVisibility(View.GONE);
                        }

                        ((ImageView) binding.backButton).setOnClickListener(new DeleteAccountClickListener(this, 0));
                        ((TextView) binding.submitButton).setOnClickListener(new DeleteAccountClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so anything running inside the superclass teardown still
        // sees the old value.
        sendRequest = null;
    }
}
