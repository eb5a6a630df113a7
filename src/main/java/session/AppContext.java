package session;

public class AppContext extends app.core.AppContext {
    protected AppContext() {
    }

    /** Keeps the signed-in user's id and token. */
    public static void saveLogin(int uid, String token) {
        setUser(uid, token);
    }
}
