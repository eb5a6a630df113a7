package app.auth;

import android.content.Context;
import android.os.Build;

import app.ads.AdManager;
import app.library.TaggedDispatcher;
import app.result.DownloadCallback;
import logging.AppLog;
import session.AppContext;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Google sign-in. Kind 24 sends the signed-in account to the backend and tells resultDispatcher
 * whether the login went through; getInstance holds the account signed in on this device.
 */
public final class LoginResponseCallback implements DownloadCallback {
    private static LoginResponseCallback store;

    public final int kind;
    public final Object owner;
    public final Object resultDispatcher;
    public final boolean flag;
    /** The signed-in account, null while nobody is signed in. */
    public Object account;

    public LoginResponseCallback(Object owner, Object resultDispatcher, int kind, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.resultDispatcher = resultDispatcher;
        this.flag = flag;
    }

    public static synchronized LoginResponseCallback getInstance(Context context) {
        if (store == null) {
            // The application context is kept, not the caller's, so this long-lived instance holds
            // no activity. It has no dispatcher, so its replies reach no screen.
            store = new LoginResponseCallback(context.getApplicationContext(), null, 0, false);
        }
        return store;
    }

    /**
     * Sends the account id, its token and the device model. This object gets the answer through
     * onSuccess or onFailure.
     */
    public final void onSignedIn(String id, String idToken) {
        AppLog.log(null, "google signed in " + id);
        HashMap<String, String> map = new HashMap<>();
        map.put("googleid", id);
        map.put("idtoken", idToken);
        map.put("devicemodel", Build.MODEL);
        AdManager.getClientInstance().client.post("/user/GoogleLogin", map, this);
    }

    @Override
    public final void onSuccess(Object result) {
        // The answer must be a JSONObject. An answer without a code counts as success, since
        // optInt falls back to 0.
        JSONObject json = (JSONObject) result;
        // The server refuses a login with a nonzero code and its message.
        if (json.optInt("code", 0) != 0) {
            onFailure(json.optString("msg"));
            return;
        }
        // The login is saved before the screen is told, so it sees the signed-in user.
        AppContext.saveLogin(json);
        report(true);
    }

    @Override
    public final void onFailure(Object error) {
        // A failure is logged, and the screen hears false.
        AppLog.error(error);
        report(false);
    }

    /** The client answers on the main thread, so the screen is told at once. */
    private void report(boolean loggedIn) {
        TaggedDispatcher dispatcher = (TaggedDispatcher) this.resultDispatcher;
        if (dispatcher != null) {
            dispatcher.onResult(Boolean.valueOf(loggedIn));
        }
    }
}
