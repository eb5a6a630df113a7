/*
 * Runs a JsBridge request from its bridge view. Kind 0 shows the presenter's progress dialog once
 * the activity is ready. Any other kind goes through the view's exit confirmation.
 */
package app.editor2;

import app.ui.base.ActivityCallback;
import app.callbacks.TaggedTaskHolder;

import app.dialog2.ProgressTimerDialog;

import app.loading.LoadingCallback;

public final class EditorBridgeTask implements Runnable {
   public final JsBridge bridge;

   public final int kind;

   public EditorBridgeTask(JsBridge bridge, int kind) {
      this.kind = kind;
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      // kind 0 shows the progress dialog; any other kind asks to leave the editor
      switch(this.kind) {
      case 0:
         TaggedTaskHolder holder = this.bridge.view.presenter;
         ActivityCallback activity = ((DocEditorView)holder.first).activity;
         // The progress dialog is given a LoadingCallback tagged 22 that keeps the same holder.
         LoadingCallback callback = new LoadingCallback(22, holder);
         ((ProgressTimerDialog)holder.third).showWhenReady(activity, callback);
         break;
      default:
         this.bridge.view.confirmExit();
      }

   }
}
