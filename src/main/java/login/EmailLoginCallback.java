package login;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/** Click on the ICP filing number: the number is copied to the clipboard. */
public final class EmailLoginCallback implements View.OnClickListener {
    public final Activity activity;

    public EmailLoginCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Non-text views and empty text do nothing: nothing is copied and no toast shows.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text == null || text.length() == 0) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("icp", text.toString()));
        // The toast shows the copied text itself.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
