package app.worker;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Small per-use settings objects told apart by kind: 5, 6 and 7 select which device value the
 * analytics user agent reads (target SDK, minimum SDK, device type); 9 and 12 pad their screen's
 * root by the system bars; 14 answers the user page's logout prompt.
 */
public final class AppConfig implements OnApplyWindowInsetsListener, app.callbacks.ActionCallback {

    public final int kind;

    public AppConfig(int kind) {
        this.kind = kind;
    }

    /** Kind 14: the user confirmed logging out. */
    @Override
    public void onConfirm() {
        billing.BillingManager.getInstance().logout();
    }

    /** Kind 14: staying signed in leaves everything as it is. */
    @Override
    public void onCancel() {
        // Only a log line; no setting or account state changes.
        logging.AppLog.log(null, "logout cancelled");
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 9:
            case 12: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                // Consumed, so child views get no further system-bar insets once the root is
                // padded.
                return WindowInsetsCompat.CONSUMED;
            }
            default:
                // Other kinds pass the insets on untouched and pad nothing.
                return insets;
        }
    }
}
