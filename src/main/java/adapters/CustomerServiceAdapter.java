package adapters;

import app.ui.handler.ActivityCallbacks;

import tasks.CompletionCallback;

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
        // items win once set; until then, data is shown.
        return this.items != null ? this.items : this.data;
    }

    @Override
    protected void onItemClick(JSONObject item) {
        // Taps before a listener is set are dropped. Each tap builds a new kind 6 callback.
        if (this.listener != null) {
            new CompletionCallback(6, this.listener.target).onItem(item);
        }
    }
}
