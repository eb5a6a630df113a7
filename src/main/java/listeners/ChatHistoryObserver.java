/*
 * Receives observed value changes and forwards each new value to a target whose type depends on
 * the kind code: the chat-history list of one of two customer service screens, or a privacy
 * confirmation dialog.
 */
package listeners;

import androidx.lifecycle.Observer;

import adapters.ChatHistoryAdapter;

import com.priratra.globallibs.ui.activities.CustomerServiceActivity;

import org.json.JSONArray;

import session.PrivacyConfirmDialog;

public final class ChatHistoryObserver implements Observer {

    public final int kind;
    public final Object target;

    public ChatHistoryObserver(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 and every code other than 1 both replace the adapter's items with the new
        // JSONArray and call notifyDataSetChanged to redraw the whole list. They differ only in
        // which activity class the target is cast to, so a kind paired with the wrong target
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                JSONArray jSONArray = (JSONArray) obj;
                ChatHistoryAdapter adapter = ((CustomerServiceActivity) this.target).adapter;
                adapter.items = jSONArray;
                adapter.notifyDataSetChanged();
                return;
            case 1:
                ((PrivacyConfirmDialog) this.target).update(obj);
                return;
            default:
                JSONArray jSONArray2 = (JSONArray) obj;
                ChatHistoryAdapter adapter2 = ((com.welbelio.ktlibs.ui.activity.CustomerServiceActivity) this.target).adapter;
                adapter2.items = jSONArray2;
                adapter2.notifyDataSetChanged();
                return;
        }
    }
}
