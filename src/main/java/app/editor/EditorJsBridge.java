/*
 * Connects the web editor page in DocEditorView with the native app. The constructor exposes this
 * object to page script, so each @JavascriptInterface method can be called from the page, and
 * runScript sends script the other way on the UI thread. Page calls read app state, report usage
 * and errors, and send JSON actions through postMessage. Saving takes three page calls in order:
 * startSaveBlob opens saveStream, saveBlob appends chunks and finishSaveBlob closes it, with any
 * I/O failure going to closeSaveStream. The editor's lastOpen flag works as a dirty marker shared
 * by docChanged, isDocChanged and finishSaveBlob.
 */
package app.editor;

import com.velritec.pdf.R;
import startup.AppStartTime;

import helpers.ActivityUtil;

import app.http.HttpClient;
import app.ads.AdManager;

import app.analytics.AdapterAccess;
import format.FormatUtil;

import toast.ToastMessage;

import app.download.DownloadCallback;

import app.dialog.ProgressDialogHelper;

import app.service.AppTasks;
import app.service.RemoteTaskHandler;

import logging.AppLog;

import app.util.AppUtils;
import app.util.DownloadUtils;

import app.file.FileUtils;

import app.callbacks.TaggedTaskHolder;
import app.callbacks.EditorHelper;
import app.callbacks.HelpTask;

import app.dispatch.RefreshTask;

import app.dispatch2.CodeRequestCallback;

import app.dialog2.ConfirmDialogFragment;
import app.dialog2.FeedbackDialogFragment;
import app.dialog2.ProgressTimerDialog;

import save.SaveTask;

import webeditor.EditorListener;

import core.AppContext;

import com.velritec.pdf.ui.activity.EditActivity;
import com.priratra.globallibs.file.FileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringFormat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.AssetManager;
import android.util.Base64;
import android.webkit.JavascriptInterface;

public final class EditorJsBridge {
    public final DocEditorView editor;
    /**
     * Open only between startSaveBlob and the end of a save. It is reset to null after each close,
     * so a later save starts with a new stream.
     */
    public FileOutputStream saveStream;

    public EditorJsBridge(DocEditorView editor) {
        this.editor = editor;
        // Registering in the constructor lets the page call into this object as soon as it loads.
        // The name given is the global object page script looks up.
        editor.addJavascriptInterface(this, "ReactNativeWebView");
    }

    public final void runScript(final String script) {
        DocEditorView docEditorView = this.editor;
        // Nothing runs once the hosting activity has gone away.
        if (ActivityUtil.isActivityGone(docEditorView.activity)) {
            return;
        }
        AppLog.logDebug(null, StringFormat.concat("execJavascript:", script));
        // JavascriptInterface callbacks arrive on a WebView background thread, so script
        // evaluation is posted to the activity's UI thread, wrapped in JsTaskRunnable with tag 0.
        docEditorView.activity.runOnUiThread(new JsTaskRunnable(this, script, 0));
    }

    @JavascriptInterface
    public String appChannel() {
        return AppContext.channel;
    }

    @JavascriptInterface
    public void appErr(int errorId, String message) {
        AppTasks.getSecondInstance().getClass();
        AppTasks.reportAppError(errorId, message);
    }

    @JavascriptInterface
    public void appUsage(String label, String arg0, String arg1) {
        // The label and first argument go to the local analytics logger. The same usage is then
        // posted to the /pub/Usage endpoint as a map whose type key holds the label.
        AdapterAccess.logEvent(label, arg0);
        AppTasks.getSecondInstance().getClass();
        AdManager adManager = AdManager.getInstance();
        adManager.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("type", label);
        Object[] objArr = {arg0, arg1};
        int i = 0;
        // The index i advances for every slot, even a null one, so arg1 always gets the key built
        // from 1. For example, with arg0 null and arg1 "x", the map holds only type and the
        // index-1 key.
        for (int i2 = 0; i2 < 2; i2++) {
            Object obj = objArr[i2];
            if (obj != null) {
                hashMap.put(FormatUtil.formatKey(i, "p"), obj.toString());
            }
            i++;
        }
        ((HttpClient) adManager.client).postJson("/pub/Usage", hashMap, new AppTasks(7));
    }

    /**
     * Failure path for the save sequence. It hides the save progress, closes and drops any open
     * stream, then shows the save-failed message. A close error is only logged, so the message
     * still appears.
     */
    public final void closeSaveStream() {
        this.editor.fileChooser.dismissProgress();
        try {
            FileOutputStream outputStream = this.saveStream;
            if (outputStream != null) {
                outputStream.close();
                this.saveStream = null;
            }
        } catch (Exception e) {
            AppLog.logError(e);
        }
        app.util.AppHelpers.r(R.string.editor_save_failed);
    }

    @JavascriptInterface
    public void docChanged() {
        // Marks the document dirty. finishSaveBlob clears the flag after a successful save.
        this.editor.lastOpen = true;
    }

    @JavascriptInterface
    public void downloadURL(String str) {
        // The final path is built from the URL's file info and the current document name. The
        // download first lands in a random cache file, and TaggedTaskHolder gets both the cache
        // file and the final path, plus a completion toast tied to DownloadCallback.
        FileInfo fileInfoFromPath = FileUtils.getFileInfoFromPath(str);
        DocEditorView mainDocument = this.editor;
        String download_path = FileUtils.buildDownloadPath(fileInfoFromPath, mainDocument.fileName);
        // Creates the shared RemoteTaskHandler on first use.
        if (RemoteTaskHandler.instance == null) {
            RemoteTaskHandler.instance = new RemoteTaskHandler(5);
        }
        RemoteTaskHandler instance = RemoteTaskHandler.instance;
        DownloadCallback downloadCallback = new DownloadCallback(mainDocument, false, 4);
        instance.getClass();
        ToastMessage rx_cb = new ToastMessage(R.string.editor_download_done, downloadCallback, 1);
        File tempFile = FileUtils.createRandomCacheFile("tmp");
        DownloadUtils.downloadFile(str, tempFile, new TaggedTaskHolder(tempFile, rx_cb, download_path, 20, (byte) 0));
    }

    @JavascriptInterface
    public void finishSaveBlob() {
        try {
            // Flushing before close makes buffered bytes reach the file. The saved message and
            // clearing the dirty flag happen only if both calls succeed.
            this.saveStream.flush();
            this.saveStream.close();
            this.saveStream = null;
            app.util.AppHelpers.r(R.string.editor_saved);
            this.editor.lastOpen = false;
        } catch (IOException e) {
            AppLog.logError(e);
            closeSaveStream();
        }
        // Runs 200 ms later after both success and failure.
        AppLog.postDelayed(200, new RefreshTask(28, this));
    }

    @JavascriptInterface
    public String getClipboardData() {
        AdapterAccess.logEvent("获取剪贴板", null);
        ClipboardManager clipboardManager = (ClipboardManager) AppContext.application.getSystemService("clipboard");
        // Returns null when there is no clipboard service or no clip. Otherwise only the first
        // item is read.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
            JSONObject jSONObject = new JSONObject();
            String htmlText = itemAt.getHtmlText();
            try {
                // HTML is preferred when present. Otherwise the plain text is sent, giving a JSON
                // string such as {"type":"text","txt":"..."}.
                if (htmlText == null) {
                    jSONObject.put("type", "text");
                    jSONObject.put("txt", itemAt.getText().toString());
                } else {
                    jSONObject.put("type", "html");
                    jSONObject.put("txt", htmlText);
                }
            } catch (Exception e) {
                AppLog.logError(e);
            }
            return jSONObject.toString();
        }
        return null;
    }

    @JavascriptInterface
    public boolean hasLocalFont(String font) {
        boolean isGlobal = AppLog.isGlobal();
        // Font lookup is split by region. In a global build, font Arial.ttf resolves to
        // office_editor/fonts/global/Arial.ttf; otherwise it resolves to the cn folder.
        StringBuilder append = new StringBuilder().append(isGlobal ? "office_editor/fonts/global" : "office_editor/fonts/cn").append("/").append(font);
        AssetManager assets = AppContext.application.getAssets();
        try {
            // Opening the asset is the existence test. Success closes the stream and returns true,
            // and an IOException returns false.
            InputStream open = assets.open(append.toString());
            if (open != null) {
                open.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @JavascriptInterface
    public boolean isDocChanged() {
        return this.editor.lastOpen;
    }

    @JavascriptInterface
    public boolean isGlobal() {
        return AppLog.isGlobal();
    }

    @JavascriptInterface
    public boolean isKeyboardVisible() {
        return this.editor.activeChecker.visible;
    }

    @JavascriptInterface
    public boolean isVIP() {
        return this.editor.vip;
    }

    @JavascriptInterface
    public void openURL(String url, String title) {
        AppLog.runOnActivity(this.editor.activity, new JsTaskRunnable(this, title, 1));
    }

    @JavascriptInterface
    public void postMessage(String str) {
        DocEditorView docEditorView = this.editor;
        docEditorView.getClass();
        AppLog.logDebug(null, str);
        JSONObject jSONObject = null;
        String str3 = null;
        String str4 = null;
        String type = null;
        // Parse failures are only logged; action then stays null and the method does nothing. The
        // url and type fields are optional.
        try {
            jSONObject = new JSONObject(str);
            str3 = jSONObject.getString("action");
            str4 = jSONObject.has("url") ? jSONObject.getString("url") : null;
            if (jSONObject.has("type")) {
                type = jSONObject.getString("type");
            }
        } catch (JSONException e) {
            AppLog.logError(e);
        }
        AppLog.logDebug(null, StringFormat.concat("action = ", str3));
        if (jSONObject != null && str3 != null) {
            // The map is built for every action, but only the quit branch hands it on, and the err
            // branch reads saveurl back from it.
            HashMap hashMap = new HashMap();
            hashMap.put("saveurl", str4);
            hashMap.put("filename", docEditorView.fileName);
            hashMap.put("action", str3);
            // On init, the loading progress is reset only when a listener is attached.
            if (str3.equals("init")) {
                EditorListener editorListener = docEditorView.listener;
                if (editorListener != null) {
                    ProgressDialogHelper.reset();
                    return;
                }
                return;
            }
            if (str3.equals("docloaded")) {
                AppLog.logDebug(null, "DocEditorView docloaded ---------------------------------");
                // Logs whole seconds since app start, truncated by integer division: 5400 ms gives
                // 5.
                AdapterAccess.logMetric("打开编辑器", String.valueOf((System.currentTimeMillis() - AppStartTime.startTime) / 1000L));
                docEditorView.editorOpen = true;
                return;
            }
            if (str3.equals("menuclick")) {
                // help opens the usage guide for the document type plus one. Any other menu type
                // goes to the listener, which is cast to EditActivity.
                if (type.equals("help")) {
                    EditorHelper.getInstance();
                    Activity activity = docEditorView.activity;
                    int docType = docEditorView.getDocType() + 1;
                    AdapterAccess.logEvent("点击使用说明", null);
                    activity.runOnUiThread(new HelpTask(docType, activity, 1));
                    return;
                } else {
                    EditorListener editorListener2 = docEditorView.listener;
                    if (editorListener2 != null) {
                        ((EditActivity) editorListener2).handleMenuAction(type);
                        return;
                    }
                    return;
                }
            }
            if (str3.equals("err")) {
                // For err, the url field carries a JSON error object, and its errorCode picks the
                // reaction.
                String str5 = (String) hashMap.get("saveurl");
                JSONObject jSONObject2 = null;
                try {
                    jSONObject2 = new JSONObject(str5);
                } catch (JSONException e2) {
                    AppLog.logError(e2);
                }
                if (jSONObject2 != null) {
                    final int optInt = jSONObject2.optInt("errorCode");
                    AppLog.logDebug(null, "errstr:", str5);
                    // -82 opens the feedback dialog with an EditorCallback presenter, and -102
                    // reloads the editor and logs the reload. Any other code is ignored, including
                    // a missing errorCode, for which optInt yields 0.
                    if (optInt == -82) {
                        FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
                        feedbackDialogFragment.presenter = new EditorCallback(docEditorView, 1);
                        feedbackDialogFragment.show(docEditorView.activity);
                        return;
                    } else {
                        if (optInt == -102) {
                            docEditorView.reload();
                            AdapterAccess.logEvent("编辑器刷新", String.valueOf(3));
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            if (str3.equals("save")) {
                // The save runs on the activity, using the url the page supplied.
                AppLog.runOnActivity(docEditorView.activity, new SaveTask(3, docEditorView, str4));
                return;
            }
            if (str3.equals("quit")) {
                final TaggedTaskHolder holder = docEditorView.fileChooser;
                holder.dismissProgress();
                // A quit without an http URL closes the editor at once. With one, a dialog offers
                // save, discard, later and keep-editing choices before leaving.
                if (!AppUtils.isHttpUrl(str4)) {
                    docEditorView.closeEditor();
                    return;
                }
                final DocEditorView c2 = (DocEditorView) holder.first;
                // Shows no dialog if the holder's activity is gone.
                if (ActivityUtil.isActivityGone(c2.activity)) {
                    return;
                }
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment(2);
                confirmDialogFragment.title = ActivityUtil.getString(R.string.delete_account_confirm_title);
                confirmDialogFragment.message = ActivityUtil.getString(R.string.editor_exit_unsaved);
                confirmDialogFragment.actionText = ActivityUtil.getString(R.string.editor_save);
                confirmDialogFragment.subtitle = ActivityUtil.getString(R.string.editor_discard);
                String string = ActivityUtil.getString(R.string.editor_later);
                String string2 = ActivityUtil.getString(R.string.editor_keep_editing);
                String string3 = ActivityUtil.getString(R.string.editor_save);
                confirmDialogFragment.cancelled = true;
                confirmDialogFragment.secondaryText = string;
                confirmDialogFragment.tertiaryText = string2;
                confirmDialogFragment.footerText = string3;
                confirmDialogFragment.show(c2.activity);
                // The listener is attached after show. EditorHelper with tag 10 gets the holder
                // and the action map for handling the chosen button.
                confirmDialogFragment.listener = new EditorHelper(10, holder, hashMap);
            }
        }
    }

    @JavascriptInterface
    public void reloadEditor(int loadUrlOrKey) {
        // Passes the page-provided value to the file chooser's refresh prompt.
        this.editor.fileChooser.showRefreshPrompt(loadUrlOrKey);
    }

    @JavascriptInterface
    public void saveBlob(String str) {
        // Each call carries one Base64 chunk, decoded with flag 0, the default. Chunks are
        // appended in call order to the stream opened by startSaveBlob.
        byte[] decode = Base64.decode(str, 0);
        try {
            this.saveStream.write(decode);
        } catch (IOException e) {
            AppLog.logError(e);
            closeSaveStream();
        }
    }

    @JavascriptInterface
    public void setClipboardData(String str) {
        AdapterAccess.logEvent("获取剪贴板", null);
        ClipboardManager clipboardManager = (ClipboardManager) AppContext.application.getSystemService("clipboard");
        if (clipboardManager != null) {
            // Null text is stored as an empty string, under an empty clip label.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", str == null ? "" : str));
        }
    }

    @JavascriptInterface
    public void showLoading() {
        // Shows the progress timer dialog on the holder's activity, through showWhenReady.
        TaggedTaskHolder holder = this.editor.fileChooser;
        ((ProgressTimerDialog) holder.third).showWhenReady(((DocEditorView) holder.first).activity, new CodeRequestCallback(25, holder));
    }

    @JavascriptInterface
    public void startSaveBlob(boolean z) {
        // Shows the same progress dialog as showLoading before opening the file, so progress is
        // visible while chunks arrive.
        TaggedTaskHolder holder = this.editor.fileChooser;
        ((ProgressTimerDialog) holder.third).showWhenReady(((DocEditorView) holder.first).activity, new CodeRequestCallback(25, holder));
        DocEditorView documentView = this.editor;
        // The output path comes from fileTitle. FileOutputStream truncates an existing file, and a
        // failure to open goes to closeSaveStream.
        File file = new File(documentView.fileTitle);
        try {
            this.saveStream = new FileOutputStream(file);
        } catch (IOException e) {
            AppLog.logError(e);
            closeSaveStream();
        }
    }

    @JavascriptInterface
    public void tipVIP() {
        // Shows the premium-feature tip with no extra argument.
        app.util.AppHelpers.s(R.string.premium_feature_tip, null);
    }
}
