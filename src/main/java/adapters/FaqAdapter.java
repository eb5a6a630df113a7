package adapters;

import org.json.JSONObject;

import tasks.CompletionCallback;

/** The question list of the customer service screen; a tapped question goes to callback. */
public final class FaqAdapter extends ChatHistoryAdapter {
    public CompletionCallback callback;

    public FaqAdapter(int kind) {
        super(kind);
    }

    @Override
    protected void onItemClick(JSONObject item) {
        // Taps are ignored while callback is null.
        if (this.callback != null) {
            this.callback.onItem(item);
        }
    }
}
