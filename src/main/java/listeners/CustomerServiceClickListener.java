/*
 * Dispatches taps on the customer service screen by action code. The actions are: close the
 * screen, open the feedback screen, start a chat, or log a usage-guide event and run a delayed
 * task on the UI thread.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import analytics.EventLogger;
import app.callbacks.DelayedTask;
import app.callbacks.EditorHelper;

import com.priratra.globallibs.ui.activities.ChatActivity;
import com.priratra.globallibs.ui.activities.CustomerServiceActivity;
import com.priratra.globallibs.ui.activities.FeedBackV2Activity;

public final class CustomerServiceClickListener implements View.OnClickListener {

    public final int action;
    public final CustomerServiceActivity activity;

    public CustomerServiceClickListener(CustomerServiceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CustomerServiceActivity activity = this.activity;
        switch (action) {
            case 3:
                int i = CustomerServiceActivity.defaultCode;
                activity.finish();
                return;
            case 2:
                int i2 = CustomerServiceActivity.defaultCode;
                activity.startActivity(new Intent(activity, FeedBackV2Activity.class));
                return;
            case 1:
                int i3 = CustomerServiceActivity.defaultCode;
                ChatActivity.startChat(activity);
                return;
            // Actions 0 and 1 both open the chat screen through ChatActivity.startChat, so either
            // code can be bound to a chat button with the same effect.
            case 0:
                int i4 = CustomerServiceActivity.defaultCode;
                ChatActivity.startChat(activity);
                return;
            default:
                int i5 = CustomerServiceActivity.defaultCode;
                EditorHelper.getInstance();
                EventLogger.logEvent("点击使用说明", null);
                // Any code outside 0 to 3 reaches here. The event is logged first, then a
                // DelayedTask of kind 0 bound to the activity goes to runOnUiThread, which runs it
                // at once when already on the UI thread and posts it otherwise.
                activity.runOnUiThread(new DelayedTask(0, activity, 1));
        }
    }
}
