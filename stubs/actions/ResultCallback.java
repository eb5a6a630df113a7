// Stand-in for merged AndroidX webkit callbacks (R8-renamed); kind 4 passes a start-up result to
// the app's StartupCallback, other kinds keep the last result.
package actions;

import webview.StartupCallback;

public final class ResultCallback {
    public final int kind;
    public final Object target;
    public Object value;

    public ResultCallback(int kind) {
        this(kind, null);
    }

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSuccess(Object result) {
        if (kind == 4) {
            ((StartupCallback) target).onSuccess(result);
        } else {
            value = result;
        }
    }
}
