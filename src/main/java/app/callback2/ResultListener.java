/*
 * Declares one callback, onResult2, which is handed a StatusMessage.
 */
package app.callback2;

import app.webview.support.StatusMessage;

public interface ResultListener {
    void onResult2(StatusMessage status);
}
