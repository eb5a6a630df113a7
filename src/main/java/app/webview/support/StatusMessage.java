/*
 * Holds a response code and message and copies them into a new BillingResult on each toSnapshot
 * call. The message-only constructor sets the code to 0, and the empty constructor leaves the code
 * at 0 and the message null.
 */
package app.webview.support;

import billing.BillingResult;

public final class StatusMessage {
    public int code;
    public String message;

    public StatusMessage(String message) {
        this.message = message;
        code = 0;
    }

    public StatusMessage() {
    }

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public BillingResult toSnapshot() {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
