package api;

import android.util.Log;

import app.ads.AdManager;

/** The app's backend client; http is the HTTP client requests go through. */
public final class ApiClient {
    private static ApiClient instance;
    public final Object http;

    private ApiClient(Object http) {
        this.http = http;
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            // The first call fixes the HTTP client to AdManager's shared one.
            instance = new ApiClient(AdManager.getInstance().httpClient);
        }
        return instance;
    }

    /** Drops this client; the next getInstance makes a new one. */
    public final void disconnect(String reason) {
        Log.i("ApiClient", reason);
        synchronized (ApiClient.class) {
            // Only the current instance clears the singleton, so disconnecting an already replaced
            // client leaves the new one in place.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
