// Stands in for the Google sign-in result: X is the status, Y the account (null on failure).
package A3;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class c_2 {
    public final Status X;
    public final GoogleSignInAccount Y;

    public c_2(GoogleSignInAccount account, Status status) {
        this.Y = account;
        this.X = status;
    }
}
