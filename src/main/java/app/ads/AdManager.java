package app.ads;

import app.http.HttpClient;
import app.result.DownloadCallback;
import logging.AppLog;

/**
 * The shared holder of the backend client (getInstance / getClientInstance), and small callbacks
 * told apart by kind: 18 reports the upload of new orders.
 */
public final class AdManager implements DownloadCallback {

    private static AdManager instance;

    public final int kind;

    public final Object target;

    public HttpClient httpClient;

    public HttpClient client;

    public HttpClient host;

    public AdManager(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            AdManager manager = new AdManager(0, null);
            HttpClient http = new HttpClient();
            manager.httpClient = http;
            manager.client = http;
            manager.host = http;
            instance = manager;
        }
        return instance;
    }

    public static AdManager getClientInstance() {
        return getInstance();
    }

    @Override
    public void onResult(Object value) {
        switch (this.kind) {
            case 18:
                AppLog.d(null, "orders uploaded: " + this.target + " -> " + value);
                return;
            default:
                AppLog.d(null, "request done: " + value);
        }
    }

    @Override
    public void onError(Object error) {
        switch (this.kind) {
            case 18:
                AppLog.d(null, "orders upload failed: " + this.target);
                AppLog.error(error);
                return;
            default:
                AppLog.error(error);
        }
    }
}
