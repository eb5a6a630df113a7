package webkit;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/** The WebView support-library features the app checks before using them. */
public final class Features {
    public static final ApiFeature PROFILE_STORE = WebViewFeatureInternal.MULTI_PROFILE;
    public static final ApiFeature STARTUP = WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP;

    private Features() {
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
