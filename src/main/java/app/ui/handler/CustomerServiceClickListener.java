/*
 * Routes clicks on the customer service screen by index: open the chat, open the feedback form,
 * close the screen, or log a help event and hand the activity to an ActivityRestarter.
 */
package app.ui.handler;

import android.content.Intent;
import android.view.View;

import adapter.AdapterAccess;
import app.callbacks.ActivityRestarter;

import com.welbelio.ktlibs.ui.activity.ChatActivity;
import com.welbelio.ktlibs.ui.activity.CustomerServiceActivity;
import com.welbelio.ktlibs.ui.activity.FeedbackActivity;

public final class CustomerServiceClickListener implements View.OnClickListener {

    public final int index;
    public final CustomerServiceActivity activity;

    public CustomerServiceClickListener(CustomerServiceActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CustomerServiceActivity a = this.activity;
        switch (index) {
            case 0:
            // Indexes 0 and 1 do the same thing, so two views can open the chat.
            case 1:
                // 联系客服
                ChatActivity.open(a);
                break;
            case 2:
                // 问题反馈
                a.startActivity(new Intent(a, FeedbackActivity.class));
                break;
            case 3:
                // 返回
                a.finish();
                break;
            default:
                // 使用帮助
                AdapterAccess.logEvent("点击使用说明", null);
                // The restarter is queued on the UI thread only after the event is logged.
                a.runOnUiThread(new ActivityRestarter(a, 2));
        }
    }
}
