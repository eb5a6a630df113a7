// Stand-in for Play services' Google sign-in client: holds the sign-in options and tells how
// sign-in can run on this device.
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import app.api.ApiOptions;
import app.api.ApiSettings;
import app.async.ListenerTask;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClient {
    public final Context context;
    public final Activity activity;
    public final ListenerTask api;
    public final ApiOptions apiOptions;
    public final ApiSettings settings;

    public SignInClient(Context context, Activity activity, ListenerTask api, GoogleSignInOptions options, ApiSettings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.activity = activity;
        this.api = api;
        this.apiOptions = options;
        this.settings = settings;
    }

    /**
     * 4 when Google Play services is installed (sign-in runs there), 2 when it is not (no
     * implementation on this device).
     */
    public int getImplementationMode() {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 4;
        } catch (PackageManager.NameNotFoundException e) {
            return 2;
        }
    }
}
