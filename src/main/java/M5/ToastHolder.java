package M5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.core.AppContext;

/** Shows one short toast at a time; callable from any thread. */
public final class ToastHolder {
    public static Toast toast;

    public static void showMessage(Object message) {
        // A Throwable shows its message, anything else its string form.
        String text = message instanceof Throwable ? ((Throwable) message).getMessage() : String.valueOf(message);
        // A null or empty text, including a Throwable without a message, shows nothing.
        if (text == null || text.isEmpty()) {
            return;
        }
        // Toasts are made on the main looper, so any thread can call this.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Prefers appContext; with neither context set, the message is dropped.
            Context context = AppContext.appContext != null ? AppContext.appContext : AppContext.context;
            if (context == null) {
                return;
            }
            if (toast != null) {
                // Cancels the previous toast so messages do not queue up.
                toast.cancel();
            }
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
