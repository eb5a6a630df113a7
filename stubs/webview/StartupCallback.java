// Stand-in for the AndroidX webkit WebViewStartUpCallback.
package webview;

public interface StartupCallback {
    void onSuccess(Object result);
}
