// Stand-in for the AndroidX webkit WebViewProviderFactory (R8-renamed).
package provider;

import android.webkit.WebView;

import app.worker.ConfirmCallback;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import webview.StartupCallback;

public interface ProviderInterface {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    ProfileStoreBoundaryInterface getProfileStore();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] getSupportedFeatures();

    void startUp(StartupCallback callback, ConfirmCallback confirmCallback);
}
