/*
 * Handles the screen for withdrawing privacy consent: index 0 closes it. Any other index shows a
 * loading dialog, logs the user out, removes the first-launch flag, and after 1.5 seconds runs an
 * ActivityRestarter for the activity on the main thread.
 */
package app.ui.handler;

import android.view.View;

import billing.BillingManager;
import app.callbacks.ActivityRestarter;
import app.ui.LoadingDialog;
import prefs.PrefsHelper;
import app.service.AppTasks;

import com.welbelio.ktlibs.ui.activity.RevokePrivacyPolicyActivity;

public final class RevokePrivacyClickListener implements View.OnClickListener {

    public final int index;
    public final RevokePrivacyPolicyActivity activity;

    public RevokePrivacyClickListener(RevokePrivacyPolicyActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RevokePrivacyPolicyActivity a = this.activity;
        switch (index) {
            case 0:
                a.finish();
                break;
            default:
                // The loading dialog is shown first and is not dismissed anywhere in this
                // listener.
                LoadingDialog.show(a);
                AppTasks.getInstance();
                BillingManager.getInstance().logout();
                BillingManager.getInstance();
                // 删除 MMKV 中的第一次启动标记
                PrefsHelper.remove("mmkv_first_in");
                // 延迟1.5秒后执行
                android.os.Handler handler = new android.os.Handler(a.getMainLooper()); // 主线程 Handler 实例
                Runnable runnable = new ActivityRestarter(a, 0); // 延迟执行的任务 Runnable
                handler.postDelayed(runnable, 1500); // 延迟1.5秒（1500毫秒）
        }
    }
}
