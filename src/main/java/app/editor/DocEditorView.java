/*
 * WebView that hosts a web-based document editor and connects it to native code. openDocument
 * records the file, installs a client that serves bundled assets under the page's host, and loads
 * the page. saveContent downloads the edited document from a given URL. Closing goes through
 * closeEditor, which posts a CloseTask to tear everything down. setActivity creates the
 * ActiveChecker that supplies the offsets sent when input appears and that is timed while the view
 * is paused; before it runs, those steps are skipped. The saving, editorOpen and lastOpen flags
 * are read and written by the callbacks in this package.
 */
package app.editor;

import com.velritec.pdf.R;
import startup.AppStartTime;

import E8.v_2;

import app.service.AppTasks;
import app.service.RemoteTaskHandler;

import logging.AppLog;
import app.webview.ActiveCheckTask;
import app.webview.ActiveChecker;
import app.webview.EditorCallbacks;
import webeditor.EditorListener;
import webeditor.EditorWebViewBase;
import app.webview.LayoutListener;

import app.ads.DeferredTask;
import app.callbacks.TaggedTaskHolder;
import app.dispatch.MultiCallback;
import app.file.FileUtils;
import app.file.MediaFiles;
import app.util.DownloadUtils;

import A2.g_2;

import C1.d_2;
import C1.e_2;

import app.analytics.AdapterAccess;

import app.stats.DocStats;

import app.core.AppContext;
import app.chooser.FileChooserHandler;

import toast.ToastMessage;

import h.j_2;

import app.download.DownloadCallback;

import androidx.core.util.Pair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;

public final class DocEditorView extends EditorWebViewBase implements EditorCallbacks {
    /**
     * Created in setActivity and cleared on close, so every use checks it for null.
     */
    public ActiveChecker activeChecker;
    public j_2 activity;
    public String filePath;
    public String fileName;
    public String fileTitle;
    public int sourceType;
    public int docType;
    public EditorListener listener;
    /**
     * Set true when a save starts and returned by isSaving.
     */
    public boolean saving = false;
    /**
     * Reset to false by each openDocument. EditorCallback reads it to choose between native
     * teardown and asking the page to close.
     */
    public boolean editorOpen = false;
    /**
     * True when the document was opened with a path prefixed by last_open:, and cleared once a
     * save finishes.
     */
    public boolean lastOpen = false;
    public boolean vip = false;
    public final EditorJsBridge jsBridge;
    public final TaggedTaskHolder fileChooser;
    public final FileChooserHandler uploadHandler;

    public DocEditorView(Context context) {
        super(context);
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.jsBridge = new EditorJsBridge(this);
        this.fileChooser = new TaggedTaskHolder(this);
        this.uploadHandler = new FileChooserHandler(this);
        setKeepScreenOn(true);
        WebSettings settings = getSettings();
        // Mode 0 always allows mixed content. JavaScript, DOM storage, database and file access
        // are all enabled for the editor page, and text zoom is pinned at 100 percent.
        settings.setMixedContentMode(0);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setTextZoom(100);
        // Debug builds skip the cache (mode 2) and allow remote inspection. Release builds use the
        // default cache (-1) and turn inspection off. The debugging switch is a static WebView
        // setting, so it applies to every WebView in the process.
        if (AppLog.isDebug()) {
            settings.setCacheMode(2);
            WebView.setWebContentsDebuggingEnabled(true);
            return;
        }
        settings.setCacheMode(-1);
        WebView.setWebContentsDebuggingEnabled(false);
    }

    @Override
    public void setActivity(j_2 activity) {
        this.activity = activity;
        // 32 is the adjust-pan soft input mode, so the window is not resized when the keyboard
        // opens. Layout changes are instead passed to the checker built below.
        activity.getWindow().setSoftInputMode(32);
        Activity current = this.activity;
        ActiveChecker activeChecker = new ActiveChecker();
        activeChecker.offset = 0.0F;
        activeChecker.editor = this;
        // A fresh checker starts at offset 0 with a threshold of 180. The layout listener
        // registered on the activity's content view feeds it on every global layout pass.
        activeChecker.keyboardThreshold = 180;
        View content = current.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(activeChecker, content));
        this.activeChecker = activeChecker;
    }

    @Override
    public void setListener(EditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVIP(boolean vip) {
        this.vip = vip;
    }

    @Override
    public final void openDocument(String filePath, String fileName, String fileTitle, int sourceType) {
        this.fileName = fileName;
        this.fileTitle = fileTitle;
        this.sourceType = sourceType;
        this.docType = MediaFiles.getMediaType(fileName);
        this.filePath = filePath.startsWith("last_open:") ? filePath.substring(10) : filePath;
        this.lastOpen = filePath.startsWith("last_open:");
        FileChooserHandler fileChooserHandler = this.uploadHandler;
        RemoteTaskHandler.getInstance();
        DocEditorView view = (DocEditorView) fileChooserHandler.view;
        String pageUrl = view.filePath;
        AppLog.isDebug();
        String host;
        try {
            // A path that is not a valid URL, such as a bare file path, logs the error and falls
            // back to an empty host.
            host = new URL(pageUrl).getHost();
        } catch (Exception e) {
            AppLog.logError(e);
            host = "";
        }
        // Serve the bundled assets under the editor page's own host
        ArrayList<Pair> handlers = new ArrayList<>();
        d_2 assetsHandler = new d_2(AppContext.context);
        handlers.add(new Pair("/assets/", assetsHandler));
        ArrayList matchers = new ArrayList<>();
        // Each path and handler pair becomes a matcher bound to the page host. Only /assets/ is
        // registered, so the loader receives exactly one matcher.
        for (Pair pair : handlers) {
            String path = (String) pair.first;
            d_2 handler = (d_2) pair.second;
            matchers.add(new e_2(host, path, handler));
        }
        g_2 assetLoader = new g_2(matchers);
        view.setWebViewClient(new EditorWebViewClient(assetLoader));
        loadUrl(this.filePath);
        // Loading resets editorOpen, so until something sets it again, a null closePopup result
        // closes the editor natively.
        this.editorOpen = false;
        // After loading starts, the file details go to a deferred task, the type and path are
        // reported to stats, and the open time is stored in AppStartTime.
        AppLog.postTask(new DeferredTask(this.filePath, this.fileName, this.fileTitle, this.sourceType));
        DocStats.report(this.docType, this.filePath);
        AdapterAccess.track("打开编辑器");
        AppStartTime.startTime = System.currentTimeMillis();
    }

    @Override
    public final void closePopup() {
        EditorCallback callback = new EditorCallback(this, 0);
        EditorJsBridge bridge = this.jsBridge;
        String script = "javascript:(function(){return editorWin[\"Velritec_closePop\"]()})()";
        // The page's close-popup function runs asynchronously. Its return value goes to
        // EditorCallback kind 0, which closes the editor only when that result is null.
        bridge.editor.evaluateJavascript(script, new JsResultCallback(callback));
    }

    public final void saveContent(String saveUrl, boolean closeAfterSave) {
        // A null URL returns at once without touching the saving flag.
        if (saveUrl == null) {
            return;
        }
        // The flag is set before the download starts, so isSaving already reports true while it
        // runs.
        this.saving = true;
        AppTasks.getSecondInstance();
        AppTasks.notifyDocSaved(this.fileName, saveUrl);
        AppLog.log(null, "saveFile, isquit=" + closeAfterSave);
        String str = this.fileTitle;
        // Creates the shared RemoteTaskHandler lazily if none exists yet.
        if (RemoteTaskHandler.lastInstance == null) {
            RemoteTaskHandler.lastInstance = new RemoteTaskHandler(5);
        }
        // closeAfterSave travels inside the download callback. That callback is wrapped by the
        // saved-toast message, which joins the cache file and document title in the completion
        // holder passed to the download.
        DownloadCallback downloadCallback = new DownloadCallback(this, closeAfterSave, 4);
        ToastMessage toastMessage = new ToastMessage(R.string.editor_saved, downloadCallback, 1);
        v_2 httpClient = DownloadUtils.chainSelf;
        File createRandomCacheFile = FileUtils.createRandomCacheFile("tmp");
        DownloadUtils.downloadFile(saveUrl, createRandomCacheFile, new TaggedTaskHolder(createRandomCacheFile, toastMessage, str, 20, (byte) 0));
    }

    @Override // app.webview.EditorCallbacks
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        FileChooserHandler fileChooserHandler = this.uploadHandler;
        // Request 101 is the file chooser. A result other than RESULT_OK (-1), or missing data,
        // delivers null so the page's pending chooser is released. A successful pick is processed
        // in the background with the returned intent.
        if (requestCode == 101) {
            ValueCallback valueCallback = (ValueCallback) fileChooserHandler.valueCallback;
            if (valueCallback != null) {
                if (resultCode != -1 || data == null) {
                    valueCallback.onReceiveValue(null);
                    fileChooserHandler.valueCallback = null;
                } else {
                    AppLog.runInBackground(new MultiCallback(20, fileChooserHandler, data));
                }
                return;
            }
        }
        // Any other request code, or 101 with no pending callback, just drops the stored callback
        // without invoking it.
        fileChooserHandler.valueCallback = null;
    }

    @Override
    public final void onInputVisibilityChanged(boolean visible) {
        // Document type 7 gets no keyboard notifications sent to the page.
        if (this.docType != 7) {
            EditorJsBridge bridge = this.jsBridge;
            // On hide, the page is told input closed and then its editor is resumed, in that
            // order.
            if (!visible) {
                bridge.runScript("js_inputHide()");
                bridge.runScript("editorWin['Velritec_resumeEditor']()");
                return;
            }
            ActiveChecker activeChecker = this.activeChecker;
            if (activeChecker != null) {
                // The checker's current offset is passed to the page. With the initial 0.0 the
                // script is editorWin['Velritec_raiseEditor'](0.0). Nothing is sent if setActivity
                // never ran.
                float offset = activeChecker.offset;
                bridge.runScript("editorWin['Velritec_raiseEditor'](" + offset + ")");
            }
        }
    }

    @Override
    public final void onUserLeave() {
        AppLog.log(null, "onUserLeave");
        this.fileChooser.showRefreshPrompt(1);
    }

    @Override
    public final boolean isSaving() {
        return this.saving;
    }

    public final void onSaveFinished(boolean closeAfterSave) {
        // Clears lastOpen after every finished save, but closes only when the save was requested
        // with closeAfterSave.
        this.lastOpen = false;
        if (closeAfterSave) {
            closeEditor();
        }
    }

    public int getDocType() {
        return this.docType;
    }

    @Override
    public String getStatusColor() {
        int i = this.docType;
        // Types 1 and 2 have their own colours, and type 7 has one only in the pro version.
        // Everything else, including type 7 without pro, falls back to #446995.
        return i == 1 ? "#40865C" : i == 2 ? "#AA5252" : (i == 7 && DocStats.isProVersion()) ? "#FF6040" : "#446995";
    }

    public final void closeEditor() {
        AppLog.log(null, "closeEditor");
        // Teardown is posted as CloseTask kind 0 rather than run inline here.
        AppLog.postTask(new CloseTask(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ActiveChecker activeChecker = this.activeChecker;
        if (activeChecker != null) {
            AppLog.log(null, "startActiveCheck");
            // Any earlier timer is stopped before a new one is created, and the moment the pause
            // began is stored on the checker.
            activeChecker.stop();
            activeChecker.pauseTime = System.currentTimeMillis();
            activeChecker.timer = new Timer();
            ActiveCheckTask task = new ActiveCheckTask(activeChecker);
            // Check every 5 seconds while the editor is paused
            activeChecker.timer.schedule(task, 5000L, 5000L);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActiveChecker activeChecker = this.activeChecker;
        if (activeChecker != null) {
            // Resuming stops the pause timer, so the checks run only while the view is paused.
            activeChecker.stop();
        }
    }
}
