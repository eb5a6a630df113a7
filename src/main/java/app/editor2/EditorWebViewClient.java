/*
 * Gives the editor a WebViewClientCompat subclass that adds no behaviour of its own.
 */
package app.editor2;

import androidx.webkit.WebViewClientCompat;

public final class EditorWebViewClient extends WebViewClientCompat {
}
