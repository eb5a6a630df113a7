/*
 * Hosts a document editor that runs in a web view, and picks one of two EditorWebViewBase
 * implementations from the editor URL. onCreate reads the URL, save path, name, size and optional
 * Uri from the launching Intent, and tints the root by file type. It then starts
 * EditActivityInitJob and shows a progress dialog. Last, it builds the editor view, registers
 * itself as that view's EditorListener, opens the document and adds the view to the container.
 * Result, back, pause and resume calls are forwarded to that same webView, so they depend on
 * onCreate having assigned it.
 */
package com.velritec.pdf.ui.activity;

import com.velritec.pdf.R;
import app.worker.AppConfig;

import views.ViewFinder;

import app.ui.handlers.ArrayUtils;

import app.handlers.EditActivityCallback;
import app.handlers.EditActivityClickListener;
import app.handlers.EditActivityInitJob;
import app.handlers.ConvertAndOpenEditor;
import app.handlers.ExportPagesToPictures;
import app.handlers.PrintDocumentTask;
import app.handlers.ObserverFunctionAdapter;
import app.handlers.ExportFileJob;

import app.dialog.ProgressDialogHelper;

import app.imageutil.FileCache;

import runtime.Intrinsics;

import app.ui.base.ActivityCallback;
import filetypes.DocTypes;

import logging.AppLog;

import webeditor.EditorWebViewBase;
import webeditor.EditorListener;

import async.BuildersKt;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.U_2;

import edge.EdgeToEdgeHelper;

import app.util.AppHelpers;

import layouts.EditorBinding;

import java.util.Locale;
import java.util.WeakHashMap;

import viewsupport.InsetsHelper;
import viewsupport.ViewHelper;

import app.pdf.IndexMapper;
import app.pdf.ProStatusHolder;

import app.editor2.DocEditorView;
import app.editor2.JsBridge;


import app.callbacks.TaggedTaskHolder;

import core.AppContext;

import app.webview.FileChooserHandler;

import screen.ParcelWriter;

/**
 * 在线编辑
 */
public final class EditActivity extends ActivityCallback implements EditorListener {
    /**
     * Constant set to 0 in the static initializer rather than at its declaration.
     */
    public static final int DEFAULT_FLAG;

    /**
     * onCreate assigns either an app.editor2 or an app.editor DocEditorView here; every method
     * that forwards to it throws when it is still null.
     */
    public EditorWebViewBase webView;

    /**
     * Read from the "pdfUri" Parcelable extra; it stays null when the launching Intent carries
     * none.
     */
    public Uri pdfUri;
    /**
     * A missing "editorUrl" extra becomes "", which fails the "/weboffice_client/" test in
     * onCreate and so selects the app.editor view.
     */
    public String editorUrl;
    /**
     * Local path of the document; its extension picks the background color, and the path itself is
     * passed to openDocument.
     */
    public String fileSavePath;
    /**
     * Taken from the "fileSize" int extra, 0 when absent, and passed unchanged to openDocument.
     */
    public int fileSize;
    public String fileName;
    /**
     * Starts as "" so it is non-null before onCreate runs; onCreate replaces it with the extension
     * FileCache reports for fileSavePath, keeping its original case.
     */
    public String fileExt = "";

    /**
     * Built once in onCreate from the inflated activity_doc_editor layout; the root, back button,
     * menu button and editor container are all read through it.
     */
    public EditorBinding binding;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Launches the job that matches a menu key, and ignores any other key. Each job is constructed
     * with this activity and started with BuildersKt.launch on U_2.e(this). "print", "shareasimg"
     * and "shareaspdf" also get an IndexMapper completion handler (8, 7 and 6 respectively), while
     * "share" gets none.
     */
    public final void handleMenuAction(String str) {
        switch (str) {
            case "print":
                BuildersKt.launch(U_2.e(this), null, new PrintDocumentTask(this, null), 3).invokeOnCompletion(new IndexMapper(8));
                return;
            case "shareasimg":
                BuildersKt.launch(U_2.e(this), null, new ExportPagesToPictures(this, null), 3).invokeOnCompletion(new IndexMapper(7));
                return;
            case "shareaspdf":
                BuildersKt.launch(U_2.e(this), null, new ConvertAndOpenEditor(this, null), 3).invokeOnCompletion(new IndexMapper(6));
                return;
            case "share":
                BuildersKt.launch(U_2.e(this), null, new ExportFileJob(this, null), 3);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // The base class sees the result first, and then the editor view receives the same request
        // code, result code and data.
        super.onActivityResult(i, i2, intent);
        EditorWebViewBase editorWebViewBase = this.webView;
        // If onCreate never assigned webView, this branch ends in an exception instead of dropping
        // the result without notice.
        if (editorWebViewBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        editorWebViewBase.onActivityResult(i, i2, intent);
    }

    // Back navigation is left to the editor view instead of finishing the activity
    @Override
    public final void onBackPressed() {
        EditorWebViewBase editorWebViewBase = this.webView;
        if (editorWebViewBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // super.onBackPressed is never called, so the back key alone never finishes this activity;
        // closePopup is the only effect.
        editorWebViewBase.closePopup();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdgeHelper.enable(this);
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_doc_editor, null, false);
        // i3 always holds the id of the view being looked up, so a failed lookup is named by the
        // exception at the end. For example, a missing editor_divider leaves i3 at
        // R.id.editor_divider, and the message ends with that id's "package:id/editor_divider"
        // resource name.
        int i3 = R.id.editor_back;
        TextView textView = (TextView) ViewFinder.find(inflate, R.id.editor_back);
        if (textView != null) {
            i3 = R.id.editor_menu;
            TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.editor_menu);
            if (textView2 != null) {
                i3 = R.id.editor_menu_panel;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(inflate, R.id.editor_menu_panel);
                if (constraintLayout != null) {
                    i3 = R.id.editor_divider;
                    View find = ViewFinder.find(inflate, R.id.editor_divider);
                    if (find != null) {
                        i3 = R.id.editor_container;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.editor_container);
                        if (frameLayout != null) {
                            // Reached only when all five views were found; the inflated root is
                            // cast to LinearLayout, so the layout's root element must be one.
                            this.binding = new EditorBinding((LinearLayout) inflate, textView, textView2, constraintLayout, find, frameLayout);
                            AppHelpers.p(getWindow(), false);
                            EditorBinding editorBinding = this.binding;
                            if (editorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The root gets an insets listener built from AppConfig(9) before it
                            // becomes the content view.
                            AppConfig appConfig = new AppConfig(9);
                            WeakHashMap weakHashMap = ViewHelper.viewMap;
                            InsetsHelper.setInsetsListener((LinearLayout) editorBinding.root, appConfig);
                            EditorBinding editorBinding2 = this.binding;
                            if (editorBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            setContentView((LinearLayout) editorBinding2.root);
                            // Each missing string extra is turned into "", so after this block
                            // editorUrl, fileSavePath and fileName are never null. The later null
                            // checks on them can only fail if the fields are used before onCreate.
                            String stringExtra = getIntent().getStringExtra("editorUrl");
                            if (stringExtra == null) {
                                stringExtra = "";
                            }
                            this.editorUrl = stringExtra;
                            String stringExtra2 = getIntent().getStringExtra("fileSavePath");
                            if (stringExtra2 == null) {
                                stringExtra2 = "";
                            }
                            this.fileSavePath = stringExtra2;
                            String stringExtra3 = getIntent().getStringExtra("fileName");
                            if (stringExtra3 == null) {
                                stringExtra3 = "";
                            }
                            this.fileName = stringExtra3;
                            this.fileSize = getIntent().getIntExtra("fileSize", 0);
                            // getParcelableExtra returns null when the extra is absent, and that
                            // null is stored as is.
                            this.pdfUri = (Uri) getIntent().getParcelableExtra("pdfUri");
                            FileCache fileCache = FileCache.INSTANCE;
                            String str = this.fileSavePath;
                            if (str == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fileSavePath");
                                throw null;
                            }
                            // The extension comes from the save path, not from fileName, so if the
                            // two disagree the path decides the color.
                            String str2 = FileCache.getFileInfo2(str).fileExt;
                            this.fileExt = str2;
                            String lowerCase = str2.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                            // Background color follows the document type
                            String color;
                            // Extension sets are tested in the order Excel, PPT, PDF, and the
                            // first hit wins. Any extension in none of them, including an empty
                            // one, gets the last color.
                            if (ArrayUtils.contains(DocTypes.EXCEL_EXTS, lowerCase)) {
                                color = "#40865C";
                            } else {
                                if (ArrayUtils.contains(DocTypes.PPT_EXTS, lowerCase)) {
                                    color = "#AA5252";
                                } else {
                                    if (ArrayUtils.contains(DocTypes.PDF_EXTS, lowerCase)) {
                                        color = "#FF6040";
                                    } else {
                                        color = "#446995";
                                    }
                                }
                            }
                            EditorBinding editorBinding3 = this.binding;
                            if (editorBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LinearLayout) editorBinding3.root).setBackgroundColor(Color.parseColor(color));
                            EditorBinding editorBinding4 = this.binding;
                            if (editorBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearLayout = (LinearLayout) editorBinding4.root;
                            Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
                            // The root is padded by the system insets, and the light status bar
                            // appearance is turned off to suit the colored background.
                            ParcelWriter.applyInsetsPadding(linearLayout);
                            ParcelWriter.setLightStatusBar(this, false);
                            // The init job and the progress dialog start before the editor view
                            // exists, so the job must not assume webView is already set.
                            BuildersKt.launch(U_2.e(this), null, new EditActivityInitJob(this, null), 3);
                            ProgressDialogHelper.show(this);
                            String str3 = this.editorUrl;
                            if (str3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editorUrl");
                                throw null;
                            }
                            AppLog.log(null, "getDocEditorView=" + str3);
                            EditorWebViewBase editorView;
                            // The branch is taken only when "/weboffice_client/" occurs after the
                            // first character, because indexOf must be greater than 0. A URL
                            // holding the marker at index 12 takes this branch, while one lacking
                            // it, or starting with it, uses the app.editor view.
                            if (str3.indexOf("/weboffice_client/") > 0) {
                                AppLog.log(null, "use DocEditorWpsView");
                                DocEditorView docEditorView = new DocEditorView(AppContext.context);
                                // The view's three state flags are reset, and it gets a JsBridge,
                                // a TaggedTaskHolder presenter and a FileChooserHandler, each
                                // built on the view itself, before any page loads. Layout params
                                // of -1, -1 mean MATCH_PARENT in both directions.
                                docEditorView.pageLoaded = false;
                                docEditorView.fromLastOpen = false;
                                docEditorView.dirty = false;
                                docEditorView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                                docEditorView.jsBridge = new JsBridge(docEditorView);
                                docEditorView.presenter = new TaggedTaskHolder(docEditorView);
                                docEditorView.fileChooser = new FileChooserHandler(docEditorView);
                                // Keeps the screen awake while this view is showing.
                                docEditorView.setKeepScreenOn(true);
                                WebSettings settings = docEditorView.getSettings();
                                // When AppLog.isDebug() is true, remote web contents debugging is
                                // enabled and cache mode 2 (LOAD_NO_CACHE) forces fresh loads.
                                // Otherwise mode -1 (LOAD_DEFAULT) uses normal caching.
                                if (AppLog.isDebug()) {
                                    WebView.setWebContentsDebuggingEnabled(true);
                                    settings.setCacheMode(2);
                                } else {
                                    settings.setCacheMode(-1);
                                }
                                // Mode 0 is MIXED_CONTENT_ALWAYS_ALLOW, so an https page may load
                                // http resources. JavaScript, DOM storage, database and file
                                // access are enabled, and text zoom is pinned at 100 so the system
                                // font scale does not resize the page.
                                settings.setMixedContentMode(0);
                                settings.setJavaScriptEnabled(true);
                                settings.setDomStorageEnabled(true);
                                settings.setDatabaseEnabled(true);
                                settings.setAllowFileAccess(true);
                                settings.setTextZoom(100);
                                editorView = docEditorView;
                            } else {
                                AppLog.log(null, "use DocEditorInAppView");
                                // This view is created with AppContext.context and gets none of
                                // the extra settings above.
                                editorView = new app.editor.DocEditorView(AppContext.context);
                            }
                            this.webView = editorView;
                            // The activity and the listener are attached before openDocument, so
                            // any callback fired while loading already reaches this activity.
                            editorView.setActivity(this);
                            EditorWebViewBase editorWebViewBase = this.webView;
                            if (editorWebViewBase == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webView");
                                throw null;
                            }
                            editorWebViewBase.setListener(this);
                            EditorWebViewBase editorWebViewBase2 = this.webView;
                            if (editorWebViewBase2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webView");
                                throw null;
                            }
                            String str4 = this.editorUrl;
                            if (str4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editorUrl");
                                throw null;
                            }
                            String str5 = this.fileName;
                            if (str5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fileName");
                                throw null;
                            }
                            String str6 = this.fileSavePath;
                            if (str6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fileSavePath");
                                throw null;
                            }
                            // Loading begins before the view is added to editorContainer.
                            editorWebViewBase2.openDocument(str4, str5, str6, this.fileSize);
                            EditorBinding editorBinding5 = this.binding;
                            if (editorBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            EditorWebViewBase editorWebViewBase3 = this.webView;
                            if (editorWebViewBase3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webView");
                                throw null;
                            }
                            ((FrameLayout) editorBinding5.editorContainer).addView(editorWebViewBase3);
                            EditorBinding editorBinding6 = this.binding;
                            if (editorBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) editorBinding6.backButton).setOnClickListener(new EditActivityClickListener(this, 0));
                            EditorBinding editorBinding7 = this.binding;
                            if (editorBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) editorBinding7.menuButton).setOnClickListener(new EditActivityClickListener(this, 1));
                            // Hands this activity and an ObserverFunctionAdapter that wraps
                            // EditActivityCallback to ProStatusHolder.purchaseStatus.
                            ProStatusHolder.purchaseStatus.e(this, new ObserverFunctionAdapter(new EditActivityCallback(this, 0), 0));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; i3 then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        EditorWebViewBase editorWebViewBase = this.webView;
        if (editorWebViewBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // The base class pauses first, and then the web view, so the editor pauses along with the
        // activity.
        editorWebViewBase.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        EditorWebViewBase editorWebViewBase = this.webView;
        if (editorWebViewBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // Mirrors onPause: the base class resumes first, then the web view; a null webView throws
        // here as well.
        editorWebViewBase.onResume();
    }
}
