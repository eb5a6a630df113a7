package webkit;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

/** Holds the WebView provider's support-library factory, fetched once. */
public final class GlueHolder {
    public static final WebViewProviderFactory factory = WebViewGlueCommunicator.getFactory();

    private GlueHolder() {
    }
}
