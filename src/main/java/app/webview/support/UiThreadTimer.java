/*
 * Reports a total time spent in the UI thread, in milliseconds, as a boxed Long.
 */
package app.webview.support;

public interface UiThreadTimer {
    Long getTotalTimeInUiThreadMillis();
}
