package app.ads;

import app.http.HttpClient;
import app.result.DownloadCallback;
import consent.FormCallback;
import logging.AppLog;

/**
 * The shared holder of the backend client (getInstance / getClientInstance), and small callbacks
 * told apart by kind: 7 holds an included home entry (root is its layout), 15 hands a consent
 * form's load failure to its dismiss listener, 18 reports the upload of new orders.
 */
public final class AdManager implements DownloadCallback {

    private static AdManager instance;

    public final int kind;

    public final Object target;

    /** Kind 7: the root view of the included entry. */
    public final Object root;

    public HttpClient httpClient;

    public HttpClient client;

    public HttpClient host;

    /** The activity of the last sign-in request, kept for handling its response. */
    public Object hostActivity;

    /**
     * Objects made here leave the three client fields null; only getInstance fills them.
     */
    public AdManager(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // root and target are the same object for every kind; root only has a meaning for kind 7.
        this.root = target;
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            // All three client fields point to one HttpClient; assigning one field later leaves
            // the other two on the old client.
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

    /** Whether ads may be shown: on in the configuration and the user is no member. */
    public static Boolean getStatus() {
        // Members are those with stored member info, as App.isLoggedIn reads it.
        return Boolean.valueOf(config.AppConfig.adsEnabled && prefs.PrefsHelper.getString("member_info") == null);
    }

    /** The name the customer service chat shows for the support side: the app's own name. */
    public String getServiceName() {
        return app.core.AppContext.appName;
    }

    /** Kind 15: the consent form could not be loaded; the dismiss listener gets the form error. */
    public void report(Object formError) {
        ((FormCallback) this.target).onError(formError);
    }

    @Override
    public void onResult(Object value) {
        // Kind 18 logs the orders target with the value; every other kind logs only the value.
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
        // Kind 18 first logs which orders failed, then the error; other kinds log just the error.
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
