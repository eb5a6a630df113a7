// Stand-in for Play services' sign-in intent builder: the intent opens the sign-in hub with the
// options' server client id.
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInIntents {
    public static final Logger logger = new Logger("SignInIntents");

    private SignInIntents() {
    }

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        logger.log("getSignInIntent()", new Object[0]);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClass(context, SignInHubActivity.class);
        // Only two option fields are set; Play services sends the full options.
        intent.putExtra("serverClientId", options.p0);
        intent.putExtra("serverAuthCodeRequested", options.n0);
        return intent;
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(String message, Object[] args) {
            Log.d(tag, args.length == 0 ? message : String.format(message, args));
        }
    }
}
