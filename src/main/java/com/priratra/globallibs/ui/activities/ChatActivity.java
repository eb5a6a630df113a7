/*
 * Hosts a web chat page in a WebView and passes it images picked from the device. startChat reads
 * the remote config's wxkf value to decide whether to open this screen. onCreate builds the page
 * address from the signed-in user's id, or the device id when there is no user, plus an
 * app-and-device name, and loads it with JavaScript and DOM storage on. A pending file-chooser
 * callback lives in filePathCallback; onActivityResult answers it with compressed image URIs or
 * null and then clears it. onDestroy tears the WebView down and drops any pending callback.
 */
package com.priratra.globallibs.ui.activities;

import billing.BillingManager;

import picker.PickerUtils;

import app.service.AppTasks;

import logging.AppLog;
import web.ChatChromeClient;

import model.ConfigData;
import user.UserInfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.priratra.globallibs.R;

import appinfo.AppContext;

import app.util.AppUtils;
import app.util.MiscUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

import image.CompressOptions;

public class ChatActivity extends BaseActivity {
    /**
     * Pending file-chooser callback; onActivityResult answers it once and nulls it, and onDestroy
     * drops it.
     */
    public ValueCallback filePathCallback;
    public WebView webView;
    /**
     * Request code that onActivityResult accepts; results with any other code only clear the
     * pending callback.
     */
    final static int defaultCode = 1101;

    /**
     * Reads the string wxkf from the billing config's JSON; a missing key throws JSONException,
     * which is logged and turns the value into null. This activity opens only when
     * AppUtils.isHttpUrl rejects that value; when it accepts it, the method returns without
     * starting anything.
     */
    public static void startChat(Activity activity) {
        ConfigData config = (ConfigData) BillingManager.getInstance().config;
        String wxkf;
        try {
            wxkf = config.json.getString("wxkf");
        } catch (JSONException e) {
            AppLog.error(e);
            wxkf = null;
        }
        if (!AppUtils.isHttpUrl(wxkf)) {
            activity.startActivity(new Intent(activity, ChatActivity.class));
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        findViewById(R.id.close).setOnClickListener(v -> finish());

        // visitor_id is the user's numeric id as a string when BillingManager has a user,
        // otherwise the device id; visitor_name joins app name and device name with a hyphen, e.g.
        // an app named Foo on a device named Bar gives Foo-Bar.
        HashMap<String, Object> map = new HashMap<>();
        UserInfo user = BillingManager.getInstance().getUserInfo();
        if (user != null) {
            map.put("visitor_id", String.valueOf(user.id));
        } else {
            map.put("visitor_id", AppContext.getDeviceId());
        }
        map.put("visitor_name", AppContext.appName + "-" + AppContext.getDeviceName());
        String url = AppTasks.buildSupportUrl(map);
        AppLog.debug(null, "chat url : " + url);
        webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ChatChromeClient(3, this));
        webView.loadUrl(url);

        // Remote debugging of WebView contents is turned on only in debug logging mode; the flag
        // is process-wide, not per view.
        if (AppLog.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        MiscUtils.disableSavePassword(webView);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers both a foreign request code and a callback that is already gone; in either case
        // nothing is delivered.
        if (requestCode != defaultCode || filePathCallback == null) {
            filePathCallback = null;
            return;
        }

        if (resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> uriList = PickerUtils.getResultUris(data);
            // Picked URIs go through PickerUtils.compressImages with maxWidth 1000 and quality 80,
            // and the resulting array reaches the page in a single call.
            CompressOptions options = new CompressOptions(1);
            options.maxWidth = 1000;
            options.quality = 80;
            Uri[] uris = PickerUtils.compressImages(uriList, options, this);
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        } else {
            // On cancel the callback gets null, so the page can open the chooser again.
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    public final void onDestroy() {
        // Stops loading, including page-driven loads via window.stop(), then detaches the view
        // from its parent before destroy, as WebView.destroy expects, then blanks it and destroys
        // it.
        if (webView != null) {
            webView.stopLoading();
            webView.evaluateJavascript("window.stop();", null);
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }

        if (filePathCallback != null) {
            filePathCallback = null;
        }

        super.onDestroy();
    }
}
