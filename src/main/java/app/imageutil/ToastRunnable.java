/*
 * Shows a short toast of the given string resource on the app context and stores it in
 * EmailLoginCallback.toast. It must run on a thread that has a Looper.
 */
package app.imageutil;

import android.widget.Toast;

import app.core.AppContext;

public final class ToastRunnable implements Runnable {

    public final int messageResId;

    @Override // java.lang.Runnable
    public final void run() {
        Toast makeText = Toast.makeText(AppContext.context, this.messageResId, Toast.LENGTH_SHORT);
        makeText.show();
        EmailLoginCallback.toast = makeText;
    }

    public ToastRunnable(int messageResId) {
        this.messageResId = messageResId;
    }
}
