/*
 * Reloads the editor page for a ResultCallback whose target holds the editor view. Kind 0 clears
 * the page's onbeforeunload handler, then schedules kind 1 to reload. Clearing the handler first
 * stops the page's unload prompt from interrupting the reload.
 */
package app.editor2;

import app.handlers.ResultCallback;

import app.analytics.AdapterAccess;

import app.callbacks.TaggedTaskHolder;

public final class ReloadTask implements Runnable {
   public final ResultCallback holder;

   public final int kind;

   public ReloadTask(ResultCallback holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void run() {
      // kind 0 clears the unload hook and schedules the reload; any other kind reloads
      switch(this.kind) {
      case 0:
         TaggedTaskHolder presenter = (TaggedTaskHolder)this.holder.target;
         ((DocEditorView)presenter.first).loadUrl("javascript:window.onbeforeunload=null;");
         ReloadTask reload = new ReloadTask(this.holder, 1);
         ((DocEditorView)presenter.first).postDelayed(reload, 100L);
         break;
      default:
         TaggedTaskHolder owner = (TaggedTaskHolder)this.holder.target;
         ((DocEditorView)owner.first).reload();
         // Records the reload with event value "2".
         AdapterAccess.trackEvent("\u7f16\u8f91\u5668\u5237\u65b0", String.valueOf(2));
      }

   }
}
