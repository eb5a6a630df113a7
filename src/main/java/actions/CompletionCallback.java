package actions;

import com.velritec.pdf.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.welbelio.ktlibs.ui.SafeAreaFooter;
import com.welbelio.ktlibs.ui.SafeAreaHeader;

/**
 * Small callbacks of custom views, told apart by kind: 16 a tap on the agreement text ticks or
 * unticks the box; 28 and 29 size the bottom and top safe-area spacers to the system bars.
 */
public final class CompletionCallback implements View.OnClickListener, Runnable, OnApplyWindowInsetsListener {

    /**
     * Selects the behaviour. target is the agreement view for 16, a SafeAreaFooter for 28 and a
     * SafeAreaHeader for 29.
     */
    public final int kind;

    public final Object target;

    public CompletionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Other kinds do nothing when run or clicked.
        if (this.kind == 16) {
            // A tap on the plain text acts like a tap on the agreement's check box.
            View checkBox = ((View) this.target).findViewById(R.id.agree_check);
            // In a layout without agree_check, the tap does nothing.
            if (checkBox != null) {
                checkBox.performClick();
            }
        }
    }

    @Override
    public void onClick(View view) {
        run();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 28: {
                SafeAreaFooter footer = (SafeAreaFooter) this.target;
                // The spacer takes the bar's height; a bottom inset of 63 px gives a 63 px footer.
                setHeight(footer, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                Activity activity = activityOf(footer.getContext());
                if (activity != null) {
                    footer.applyNavigationBarStyle(activity.getWindow());
                }
                // Returned unchanged, so the insets are not consumed here.
                return insets;
            }
            case 29: {
                SafeAreaHeader header = (SafeAreaHeader) this.target;
                setHeight(header, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top);
                Activity activity = activityOf(header.getContext());
                if (activity != null) {
                    header.applyStatusBarStyle(activity.getWindow());
                }
                return insets;
            }
            default:
                return insets;
        }
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Skips setLayoutParams when the height is already right, since that call requests a new
        // layout on every insets pass. A view without layout params is left alone.
        if (params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps context wrappers until it finds an Activity. An application context gives null,
        // and the bar style is then skipped.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
