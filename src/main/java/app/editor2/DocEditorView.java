/*
 * Hosts a document editor page in a WebView and drives its lifecycle. openDocument strips an
 * optional last_open: prefix, loads the URL and records recent-file and timing data. A JsBridge
 * built on this view later sets pageLoaded and fromLastOpen as the page reports back. Leaving goes
 * through confirmExit, which either shows a save-or-discard dialog or posts an EditorCloseTask
 * that tears the view down. The presenter holder is shared state: its first slot is read as the
 * editor view, its second holds the current confirm dialog and its third a progress dialog.
 */
package app.editor2;

import com.velritec.pdf.R;
import app.handlers.ResultCallback;

import app.stats.AppStartTime;

import logging.AppLog;
import app.ui.base.ActivityCallback;
import app.base.DialogUtil;

import app.callbacks.TaggedTaskHolder;

import app.dialog2.ConfirmDialogFragment;

import app.dialog2.ProgressTimerDialog;

import app.ads.DeferredTask;

import app.dispatch.MultiCallback;

import app.webview.FileChooserHandler;

import app.analytics.AdapterAccess;

import app.util.ActivityUtil;
import app.recent.RecentFiles;

import app.actions.AdManager;

import app.editor.ActiveChecker;

import app.editor.EditorCallbacks;

import webeditor.EditorListener;

import app.editor.EditorWebViewBase;

import app.editor.LayoutChangeListener;

import app.file.MediaFiles;

import h.ActivityRef;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;

public final class DocEditorView extends EditorWebViewBase implements EditorCallbacks {
   public FileChooserHandler fileChooser;
   public ActiveChecker layoutListener;
   public String currentUrl;
   public EditorListener listener;
   public String docTitle;
   public int docType;
   public int docMode;
   public String docId;
   /**
    * Cleared on each openDocument and set by JsBridge.onDocLoaded; with fromLastOpen it decides
    * whether confirmExit asks before closing.
    */
   public boolean pageLoaded;
   /**
    * True when the opened URL carried the last_open: prefix, and also set by JsBridge.docChanged.
    */
   public boolean fromLastOpen;
   public TaggedTaskHolder presenter;
   public ActivityCallback activity;

   public boolean dirty;
   public JsBridge jsBridge;

   public DocEditorView(Context context) {
      super(context);
   }

   @Override
   public final void handleBack() {
      this.confirmExit();
   }

   @Override
   public final void onUserLeave() {
      AppLog.log((String)null, "onUserLeave");
      TaggedTaskHolder holder = this.presenter;
      // Throws NullPointerException here if no presenter was set, before any event is tracked.
      holder.getClass();
      AdapterAccess.trackEvent("\u7f16\u8f91\u5668\u5237\u65b0\u63d0\u793a", String.valueOf(1));
      DocEditorView view = (DocEditorView)holder.first;
      // Stops page loading through EditorCloseTask kind 1 on the activity before the reload prompt
      // is offered.
      AppLog.runOnActivity(view.activity, new EditorCloseTask(view, 1));
      ConfirmDialogFragment previous = (ConfirmDialogFragment)holder.second;
      // Only one confirm dialog is kept in the holder's second slot, so an earlier one is
      // dismissed before it is replaced.
      if (previous != null) {
         DialogUtil.dismiss(previous);
      }

      holder.second = new ConfirmDialogFragment(4);
      ((ConfirmDialogFragment)holder.second).title = ActivityUtil.getString(R.string.delete_account_confirm_title);
      ((ConfirmDialogFragment)holder.second).message = ActivityUtil.getString(R.string.editor_reload_message);
      ((ConfirmDialogFragment)holder.second).subtitle = ActivityUtil.getString(R.string.editor_close);
      ((ConfirmDialogFragment)holder.second).actionText = ActivityUtil.getString(R.string.editor_reload);
      ConfirmDialogFragment dialog = (ConfirmDialogFragment)holder.second;
      String secondary = ActivityUtil.getString(R.string.editor_later);
      String tertiary = ActivityUtil.getString(R.string.editor_close);
      String footer = ActivityUtil.getString(R.string.pdf_creation_photos_title);
      dialog.cancelled = true;
      dialog.secondaryText = secondary;
      dialog.tertiaryText = tertiary;
      dialog.footerText = footer;
      dialog = (ConfirmDialogFragment)holder.second;
      // The user's choice is delivered to a ResultCallback tagged 24 that keeps the holder.
      ResultCallback callback = new ResultCallback(24, holder);
      dialog.listener = callback;
      dialog.show(view.activity);
   }

   @Override
   public final void onKeyboardChanged(boolean shown) {
   }

   @Override
   public final void openDocument(String url, String title, String id, int mode) {
      AppLog.log((String)null, url);
      this.docTitle = title;
      this.docId = id;
      this.docMode = mode;
      this.docType = MediaFiles.getMediaType(title);
      this.currentUrl = url.startsWith("last_open:") ? url.substring(10) : url;
      this.fromLastOpen = url.startsWith("last_open:");
      this.loadUrl(this.currentUrl);
      // Cleared after loadUrl starts, so confirmExit treats the new page as not loaded until
      // onDocLoaded fires for it.
      this.pageLoaded = false;
      String openedUrl = this.currentUrl;
      String openedTitle = this.docTitle;
      String openedId = this.docId;
      int openedMode = this.docMode;
      DeferredTask task = new DeferredTask(openedUrl, openedTitle, openedId, openedMode);
      AppLog.postMain(task);
      RecentFiles.add(this.docType, this.currentUrl);
      AdapterAccess.startTimedEvent("\u6253\u5f00\u7f16\u8f91\u5668");
      // JsBridge.onDocLoaded subtracts this start time to report load duration in seconds.
      AppStartTime.openedAt = System.currentTimeMillis();
   }

   @Override
   public final boolean isDirty() {
      return this.dirty;
   }

    @Override
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
      FileChooserHandler chooser = this.fileChooser;
      // Only request code 101 with a pending file path callback is handled. On result -1
      // (RESULT_OK) with data, a MultiCallback processes the result in the background and the
      // callback is left in place for it. Otherwise the page receives null and the callback is
      // dropped.
      if (requestCode == 101) {
         ValueCallback callback = (ValueCallback)chooser.filePathCallback;
         if (callback != null) {
            if (resultCode == -1 && data != null) {
                 AppLog.runBackground(new MultiCallback(21, chooser, data));
               return;
            }

            callback.onReceiveValue((Object)null);
            chooser.filePathCallback = null;
            return;
         }
      }

      // Any other request code, or no pending callback, just clears the stored callback.
      chooser.filePathCallback = null;
   }

   public final void closeEditor() {
      AppLog.log((String)null, "closeEditor");
      // Teardown is handed to EditorCloseTask kind 0 through AppLog.postMain instead of running
      // inline.
      AppLog.postMain(new EditorCloseTask(this, 0));
   }

   public int getDocType() {
      return this.docType;
   }

   @Override
   public String getStatusColor() {
      return "#626672";
   }

   public final void confirmExit() {
      TaggedTaskHolder holder = this.presenter;
      // The progress dialog in the holder's third slot is dismissed first; a null one throws
      // through getClass.
      ProgressTimerDialog progress = (ProgressTimerDialog)holder.third;
      progress.getClass();
      DialogUtil.dismiss(progress);
      // The prompt appears only once the page has loaded and the document came from last_open or
      // was reported changed; otherwise the editor closes at once.
      if (this.pageLoaded && this.fromLastOpen) {
         DocEditorView view = (DocEditorView)holder.first;
         // With an inactive activity the method returns without showing a dialog and without
         // closing.
         if (ActivityUtil.isInactive(view.activity)) {
            return;
         }

         ConfirmDialogFragment dialog = new ConfirmDialogFragment(2);
         dialog.title = ActivityUtil.getString(R.string.delete_account_confirm_title);
         dialog.message = ActivityUtil.getString(R.string.editor_exit_unsaved);
         dialog.actionText = ActivityUtil.getString(R.string.editor_save);
         dialog.subtitle = ActivityUtil.getString(R.string.editor_discard);
         String secondary = ActivityUtil.getString(R.string.editor_later);
         String tertiary = ActivityUtil.getString(R.string.editor_keep_editing);
         String footer = ActivityUtil.getString(R.string.editor_save);
         dialog.cancelled = true;
         dialog.secondaryText = secondary;
         dialog.tertiaryText = tertiary;
         dialog.footerText = footer;
         dialog.show(view.activity);
         // Choices from this dialog go to an AdManager listener tagged 26 that keeps the holder.
         AdManager action = new AdManager(26, holder);
         dialog.listener = action;
         return;
      }

      this.closeEditor();
   }

   @Override
   public void setActivity(ActivityRef activityRef) {
      this.activity = (ActivityCallback)activityRef;
      this.activity.getWindow().setSoftInputMode(16);
      Activity host = this.activity;
      // The checker, with threshold 20 and offset 0, is fed global layout changes of the content
      // view and reports to this view; EditorCloseTask detaches it on close.
      ActiveChecker checker = new ActiveChecker();
      checker.threshold = 20;
      checker.offset = 0.0F;
      checker.callbacks = this;
      View content = host.findViewById(android.R.id.content);
      LayoutChangeListener layoutChange = new LayoutChangeListener(checker, content);
      content.getViewTreeObserver().addOnGlobalLayoutListener(layoutChange);
      this.layoutListener = checker;
   }

   @Override
   public void setListener(EditorListener listener) {
      this.listener = listener;
   }

   @Override
   public void setVIP(boolean vip) {
   }
}
