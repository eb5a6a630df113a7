/*
 * Shows the support chat in a WebView. open launches the screen only when the app config holds a
 * non-empty "wxkf" value. onCreate builds the chat URL from a visitor id and name and loads it
 * with JavaScript and DOM storage on. onActivityResult turns picker results into Uris for the
 * pending file callback, and onDestroy tears the WebView down. filePathCallback is shared between
 * the file-choosing flow and these lifecycle methods, and it is cleared after every delivery.
 */
package com.welbelio.ktlibs.ui.activity;

import com.velritec.pdf.R;
import billing.BillingManager;

import picker.FilePicker;

import appinfo.AppContext;

import app.service.AppTasks;

import logging.AppLog;

import model.ConfigData;

import user.UserInfo;

import web.ChatChromeClient;

import app.util.AppUtils;

import app.util.MiscUtils;

import app.worker.ViewClickHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

import media.CompressOptions;

import base.BaseActivity;

public class ChatActivity extends BaseActivity {

    public WebView webView;

    public static void open(Activity activity) {
        ConfigData config = (ConfigData) BillingManager.getInstance().config;
        String wxkf;
        try {
            // getString throws when the key is absent; that is logged and treated like an empty
            // value.
            wxkf = config.json.getString("wxkf");
        } catch (JSONException e) {
            AppLog.error(e);
            wxkf = null;
        }
        // The value only decides whether to launch; it is not put into the intent.
        if (AppUtils.isEmpty(wxkf)) {
            return;
        }
        Intent intent = new Intent(activity, ChatActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // 返回按钮点击事件
        View btnBack = findViewById(R.id.picker_close);
        btnBack.setOnClickListener(new ViewClickHandler(15, this));

        HashMap<String, String> customVars = new HashMap<>();

        // 添加访客信息
        UserInfo userInfo = BillingManager.getInstance().getUserInfo();
        // Signed-in users are identified by their account id, everyone else by the device id.
        String visitorId = userInfo == null ? AppContext.getDeviceId() : String.valueOf(userInfo.id);
        // For example, appName "App" and version "1.0" give "App-1.0".
        String visitorName = AppContext.appName + "-" + AppContext.getAppVersion();
        customVars.put("visitor_id", visitorId);
        customVars.put("visitor_name", visitorName);

        String chatUrl = AppTasks.getSecondInstance().buildSupportUrl(customVars);
        AppLog.debug(null, "chat url : " + chatUrl);

        // 初始化WebView
        webView = findViewById(R.id.webview);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ChatChromeClient(4, this));

        webView.loadUrl(chatUrl);

        // Remote debugging is a process-wide switch, so once enabled here it applies to every
        // WebView in the app.
        if (AppLog.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        MiscUtils.disableSavePassword(webView);
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            // Stops loading, detaches from the parent and blanks the page before destroy, then
            // nulls the field so a second pass skips this block.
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

        // The pending callback is dropped without being given a value.
        if (filePathCallback != null) {
            filePathCallback = null;
        }

        super.onDestroy();
    }

    public ValueCallback filePathCallback;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1101 is handled; any other code clears the pending callback without
        // calling it.
        if (requestCode == 1101) {
            if (filePathCallback != null) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List pickedItems = FilePicker.getPickedItems(data);

                    Uri[] resultUris;

                    // Picked items are converted using these options: a size limit of 1000 and
                    // quality 80.
                    CompressOptions co = new CompressOptions(1);
                    co.maxSize = 1000;
                    co.quality = 80;

                    // 调用FilePicker工具类的转换方法
                    resultUris = FilePicker.toUris(
                            pickedItems,
                            co,
                            this
                    );

                    filePathCallback.onReceiveValue(resultUris);
                    // Cleared after delivery so the same callback never receives a second result.
                    filePathCallback = null;
                } else {
                    // 处理用户取消的情况
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        } else {
            filePathCallback = null;
        }
    }
}
