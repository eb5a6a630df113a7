// Stand-in for a Google Play services internal (R8-renamed): the sign-in coordinator and its callback; no account signs in here.
package common;

import result.ConnectionStatus;

public final class SignInCoordinator {
    public interface Callback {
        void onFailed(ConnectionStatus status);
    }

    public final Callback callback;

    public SignInCoordinator(Callback callback) {
        this.callback = callback;
    }
}
