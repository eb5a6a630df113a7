// Stand-in for Play services' auth API descriptors.
package app.authapi;

import app.async.ListenerTask;

public final class AuthApis {
    public static final ListenerTask googleSignInApi = new ListenerTask("Auth.GOOGLE_SIGN_IN_API");

    private AuthApis() {
    }
}
