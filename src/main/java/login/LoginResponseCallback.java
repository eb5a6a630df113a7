package login;

import app.ads.PurchaseRepository;
import app.bradaro.PremiumKeys;
import app.listener.ResultListener;
import app.result.DownloadCallback;
import billing.BillingManager;
import billing.BillingService;
import logging.AppLog;
import session.AppContext;

import org.json.JSONObject;

/**
 * Login and purchase responses, by kind: 19 is the application's purchase handler that holds the
 * purchase repository, 25 takes the server's answer to an e-mail sign-in, 26 tells the login screen
 * the outcome on the main thread.
 */
public final class LoginResponseCallback implements DownloadCallback, Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object value;
    /** The store's product details and purchases, read by the purchase screen. */
    public Object repository;

    public LoginResponseCallback(int kind, boolean flag) {
        this.kind = kind;
        this.owner = null;
        this.target = null;
        // The flag is kept boxed in value, which run hands on for kind 26.
        this.value = Boolean.valueOf(flag);
        // Only kind 19 builds the repository; other kinds leave it null.
        if (kind == 19) {
            this.repository = new PurchaseRepository(new BillingService(), PremiumKeys.PREMIUM_PRODUCT_IDS);
        }
    }

    public LoginResponseCallback(Object owner, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.value = Boolean.valueOf(flag);
    }

    public LoginResponseCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.owner = null;
        this.target = target;
        this.value = value;
    }

    @Override // app.result.DownloadCallback
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 25: {
                BillingManager billingManager = (BillingManager) this.owner;
                // The progress is hidden first so it goes away whether the server accepts or
                // refuses.
                billingManager.hideProgress();
                // A reply without "code" reads as 0 and is handled as a success.
                JSONObject json = (JSONObject) result;
                // The server refuses a login (a wrong code) with a nonzero code and its message.
                if (json.optInt("code", 0) != 0) {
                    onFailure(json.optString("msg"));
                    return;
                }
                // The login is saved before the screen is told, so it sees the signed-in user.
                AppContext.saveLogin(json);
                // A missing "islogin" reads as false.
                Boolean isLogin = json.optBoolean("islogin");
                // Posted as a kind 26 callback, whose run hands isLogin to the login screen's
                // listener.
                billingManager.post(new LoginResponseCallback(26, this.target, isLogin));
                return;
            }
            default:
                // Other kinds only log the response.
                AppLog.log(null, "login response " + result);
                return;
        }
    }

    @Override // app.result.DownloadCallback
    public final void onFailure(Object error) {
        switch (this.kind) {
            case 25:
                ((BillingManager) this.owner).hideProgress();
                AppLog.error(error);
                // The login screen shows the failure.
                ((DownloadCallback) this.target).onError(error);
                return;
            default:
                AppLog.error(error);
                return;
        }
    }

    /**
     * Used only for kind 26: target must be a ResultListener for the cast to hold.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // kind 26
        ((ResultListener) this.target).onResult(this.value);
    }
}
