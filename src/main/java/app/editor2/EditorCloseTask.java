/*
 * Does editor shutdown work. Kind 0 notifies the listener, clears the saved session, detaches the
 * layout checker, drops the view's references and destroys the WebView. Any other kind only stops
 * loading.
 */
package app.editor2;

import logging.AppLog;
import app.dispatch.RefreshTask;

import app.editor.ActiveChecker;

import webeditor.EditorListener;

import prefs.PrefsHelper;
import com.velritec.pdf.ui.activity.EditActivity;

public final class EditorCloseTask implements Runnable {
   public final DocEditorView editor;

   public final int kind;

   public EditorCloseTask(DocEditorView editor, int kind) {
      this.kind = kind;
      this.editor = editor;
   }

   @Override
   public final void run() {
      // kind 0 tears the editor down; any other kind only stops loading
      switch(this.kind) {
      case 0:
         DocEditorView view = this.editor;
         EditorListener listener = view.listener;
         if (listener != null) {
            EditActivity activity = (EditActivity)listener;
            // The listener is refreshed on its activity before its reference is cleared further
            // down.
            AppLog.runOnActivity(activity, new RefreshTask(10, activity));
         }

         AppLog.log((String)null, "clearSession");
         // Removes the stored "DocEditorView_SESSION" preference so the closed editor's session is
         // not kept.
         PrefsHelper.remove("DocEditorView_SESSION");
         ActiveChecker checker = view.layoutListener;
         if (checker != null) {
            checker.detach();
         }

         view.layoutListener = null;
         view.activity = null;
         view.listener = null;
         view.currentUrl = null;
         // Requires fileChooser to be set; a null one throws before destroy is reached.
         view.fileChooser.filePathCallback = null;
         view.destroy();
         break;
      default:
         this.editor.stopLoading();
      }

   }
}
