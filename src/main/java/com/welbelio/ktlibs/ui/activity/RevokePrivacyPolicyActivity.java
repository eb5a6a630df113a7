/*
 * Shows the screen for withdrawing privacy-policy consent. The layout is inflated, and the back,
 * confirm, content and title views are each checked and stored in a FourSlotHolder. The title and
 * body are filled with fixed Chinese text built around the app name. Back and confirm are wired to
 * RevokePrivacyClickListener with codes 0 and 1. If a required view is missing, a
 * NullPointerException names the first missing ID.
 */
package com.welbelio.ktlibs.ui.activity;

import views.ViewFinder;
import logging.AppLog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.holder.FourSlotHolder;
import com.welbelio.ktlibs.R;

import app.util.AppUtils;
import app.ui.handler.RevokePrivacyClickListener;

import base.BaseActivity;
public class RevokePrivacyPolicyActivity extends BaseActivity {
    public static int defaultIndex;

    /**
     * Slots hold back as X, confirm as Y, content as Z and title as m0. The field is null until
     * every lookup succeeds.
     */
    public FourSlotHolder binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_revoke_privacy_policy, null, false);
        // id is updated before each lookup, so the thrown message names the first view that was
        // not found. For example, with back present and confirm absent, it names confirm.
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.iv_back);
        if (imageView != null) {
            id = R.id.confirm;
            TextView textView = (TextView) ViewFinder.findView(view, R.id.confirm);
            if (textView != null) {
                id = R.id.content;
                TextView textView2 = (TextView) ViewFinder.findView(view, R.id.content);
                if (textView2 != null) {
                    id = R.id.title;
                    TextView textView3 = (TextView) ViewFinder.findView(view, R.id.title);
                    if (textView3 != null) {
                        // The root is cast to LinearLayout, so a layout with another root type
                        // throws ClassCastException here.
                        LinearLayout layout = (LinearLayout) view;
                        FourSlotHolder holder = new FourSlotHolder();
                        holder.X = imageView;
                        holder.Y = textView;
                        holder.Z = textView2;
                        holder.m0 = textView3;
                        this.binding = holder;
                        setContentView(layout);
                        ((TextView) this.binding.m0).setText("您即将撤回对" + AppLog.getAppName() + "隐私政策的同意");
                        ((TextView) this.binding.Z).setText("如果您撤回对" + AppLog.getAppName() + "隐私政策的同意，则视为您不同意我们继续向您提供服务。我们将会删除您的登录信息和其他缓存内容。");
                        ((ImageView) this.binding.X).setOnClickListener(new RevokePrivacyClickListener(this, 0));
                        ((TextView) this.binding.Y).setOnClickListener(new RevokePrivacyClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // This line is reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
