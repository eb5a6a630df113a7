package session;

import a6.EventHub;
import billing.BillingManager;
import prefs.PrefsHelper;
import user.UserInfo;

import org.json.JSONObject;

public class AppContext extends app.core.AppContext {
    protected AppContext() {
    }

    /** Keeps the signed-in user's id and token. */
    public static void saveLogin(int uid, String token) {
        setUser(uid, token);
    }

    /** Keeps the login the server answered, and its user's info; event 103 tells the screens. */
    public static void saveLogin(JSONObject json) {
        saveLogin(json.optInt("uid"), json.optString("token"));
        UserInfo user = new UserInfo();
        user.id = json.optInt("uid");
        user.nickname = json.optString("nickname");
        PrefsHelper.putString("mmkv_credential_nickname", user.nickname);
        BillingManager.getInstance().currentUser = user;
        EventHub.getInstance().post(103);
    }
}
