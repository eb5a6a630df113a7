/*
 * Exposes callbacks to the editor page and runs scripts in it. WebView calls @JavascriptInterface
 * methods off the UI thread. UI work is therefore handed to AppLog.postMain or runOnUiThread.
 * Other methods only update the view's flags or report analytics.
 */
package app.editor2;

import app.stats.AppStartTime;

import app.dialog.ProgressDialogHelper;

import app.service.AppTasks;

import logging.AppLog;
import android.webkit.JavascriptInterface;

import strings.StringFormat;

import app.http.HttpClient;

import app.tasks.SaveTask;

import app.render.TaskRunnable;

import app.analytics.AdapterAccess;

import app.util.ActivityUtil;
public final class JsBridge {
    public final DocEditorView view;

    public JsBridge(DocEditorView view) {
        this.view = view;
        // Registers under the name "ReactNativeWebView", which the page uses as
        // window.ReactNativeWebView; it applies from the next page load.
        view.addJavascriptInterface(this, "ReactNativeWebView");
    }

    public final void execJs(String script) {
        DocEditorView editor = this.view;
        // Scripts are skipped while the activity is inactive; otherwise a SaveTask tagged 4
        // carries the script to the UI thread.
        if (!ActivityUtil.isInactive(editor.activity)) {
            AppLog.log((String) null, StringFormat.concat("execJavascript:", script));
            editor.activity.runOnUiThread(new SaveTask(4, this, script));
        }
    }

    @JavascriptInterface
    public void appErr(int code, String message) {
        AppTasks.getInstance();
        AppTasks.reportAppError(code, message);
    }

    @JavascriptInterface
    public void docChanged() {
        this.view.fromLastOpen = true;
    }

    @JavascriptInterface
    public void onDocLoaded() {
        // Integer division reports whole seconds, so a load taking 2500 ms is sent as "2".
        AdapterAccess.endTimedEvent("\u6253\u5f00\u7f16\u8f91\u5668", String.valueOf((System.currentTimeMillis() - AppStartTime.openedAt) / 1000L));
        DocEditorView editor = this.view;
        editor.pageLoaded = true;
        // The title is escaped because it is placed inside a double-quoted JavaScript string.
        this.execJs("js_setTitle(\"" + HttpClient.escape(editor.docTitle) + "\")");
    }

    @JavascriptInterface
    public void onInited() {
        // The loading helper is reset only when a listener is attached.
        if (this.view.listener != null) {
            ProgressDialogHelper.reset();
        }
    }

    @JavascriptInterface
    public void quitEditor() {
        AppLog.postMain(new EditorBridgeTask(this, 1));
    }

    @JavascriptInterface
    public void saveFile(String url, int type) {
        AppLog.log((String) null, StringFormat.concat("saveurl= ", url));
        AppLog.postMain(new TaskRunnable(this, url, type, 3));
    }

    @JavascriptInterface
    public void showLoading() {
        AppLog.postMain(new EditorBridgeTask(this, 0));
    }
}
