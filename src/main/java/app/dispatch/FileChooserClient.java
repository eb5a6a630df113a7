package app.dispatch;

import android.webkit.ValueCallback;

/** A web page's pending file chooser: the screen that opened it and the callback to answer. */
public class FileChooserClient {
    public Object host;
    /**
     * Set while a chooser waits. Answer it once, with null to cancel.
     */
    public ValueCallback filePathCallback;

    public FileChooserClient(Object host) {
        this.host = host;
    }
}
