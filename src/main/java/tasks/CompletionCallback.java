package tasks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import adapters.ChatHistoryAdapter;

import org.json.JSONObject;

/**
 * Answers a tapped question of the customer service screen (kind 6): a question with a "url"
 * opens that page, else its "content" (or "answer") is shown in a dialog.
 */
public final class CompletionCallback {
    public final int kind;
    public final Object target;

    public CompletionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onItem(JSONObject item) {
        Activity activity = (Activity) this.target;
        if (item == null || activity.isFinishing()) {
            return;
        }
        String url = item.optString("url");
        if (!url.isEmpty()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return;
            } catch (ActivityNotFoundException e) {
                // No browser: the entry's text is shown instead.
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(ChatHistoryAdapter.titleOf(item))
                .setMessage(item.optString("content", item.optString("answer")))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
