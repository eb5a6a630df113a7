/*
 * Reloads the document editor in two posted steps that share one target. Step 0 clears the page's
 * beforeunload handler through a javascript: URL, so the reload is not held up by a leave-page
 * prompt. It then schedules step 1 on the view 100 ms later, and step 1 reloads the view and logs
 * an analytics event.
 */
package app.editor;

import app.dispatch2.TaggedDelegate;

import app.callbacks.TaggedTaskHolder;

import app.analytics.AdapterAccess;
public final class ReloadRunnable implements Runnable {
    public final int step;
    public final TaggedDelegate target;

    public ReloadRunnable(TaggedDelegate target, int step) {
        this.step = step;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (step) {
            case 0: {
                // Drop the page's unload handler, then reload shortly after
                TaggedDelegate delegate = this.target;
                TaggedTaskHolder holder = (TaggedTaskHolder) delegate.INSTANCE;
                ((DocEditorView) holder.first).loadUrl("javascript:window.onbeforeunload=null;");
                ReloadRunnable next = new ReloadRunnable(delegate, 1);
                ((DocEditorView) holder.first).postDelayed(next, 100L);
                return;
            }
            default:
                TaggedTaskHolder holder = (TaggedTaskHolder) this.target.INSTANCE;
                DocEditorView c2 = (DocEditorView) holder.first;
                c2.reload();
                AdapterAccess.logEvent("编辑器刷新", String.valueOf(2));
                return;
        }
    }
}
