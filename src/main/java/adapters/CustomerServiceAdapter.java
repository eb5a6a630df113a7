package adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.ui.handler.ActivityCallbacks;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The frequent questions of the customer service chat screen: data until the list arrives, then
 * items; a tapped question opens its link, or shows its answer.
 */
public final class CustomerServiceAdapter extends ChatHistoryAdapter {
    public JSONArray data;
    public ActivityCallbacks listener;

    public CustomerServiceAdapter(int kind) {
        super(kind);
    }

    @Override
    protected JSONArray rows() {
        return this.items != null ? this.items : this.data;
    }

    @Override
    protected void onItemClick(JSONObject item) {
        Activity activity = this.listener == null ? null : (Activity) this.listener.target;
        if (item == null || activity == null || activity.isFinishing()) {
            return;
        }
        String url = item.optString("url");
        if (!url.isEmpty()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return;
            } catch (ActivityNotFoundException e) {
                // No browser: the answer is shown instead.
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(titleOf(item))
                .setMessage(item.optString("content", item.optString("answer")))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
