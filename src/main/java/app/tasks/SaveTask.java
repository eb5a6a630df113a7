package app.tasks;

import app.editor2.JsBridge;

/**
 * Runs on the editor's activity for the remote editor bridge; kind 4 runs script in the page.
 */
public final class SaveTask implements Runnable {
    public final int kind;
    public final JsBridge bridge;
    public final String script;

    public SaveTask(int kind, JsBridge bridge, String script) {
        this.kind = kind;
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public final void run() {
        // Every kind, not only 4, evaluates the script; the callback is null, so its result is
        // dropped.
        switch (this.kind) {
            case 4:
            default:
                this.bridge.view.evaluateJavascript(this.script, null);
        }
    }
}
