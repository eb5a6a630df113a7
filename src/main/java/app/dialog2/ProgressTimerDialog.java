package app.dialog2;

import com.velritec.pdf.R;
import V4.AppLog;

import H4.ActivityUtil;

import S5.BaseDialog;
import app.ui.base.ShowDialogTask;

import c.UpdateTask;

import c6.ActionCallback;

import a6.EventHub;

import app.worker.ViewClickHandler;
import h.ActivityRef;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Shows a fake progress percentage that grows over durationMs and stops at maxPercent. Past
 * timeoutMs it switches to an error state.
 */
public class ProgressTimerDialog extends BaseDialog {
    public final int durationMs = 5600;
    public final int timeoutMs = 40000;

    public TextView timerText;
    public int maxPercent = 93;
    public int messageId = 0;
    public ImageButton closeButton;
    public long startTime = 0;
    public int dialogKey = 0;
    public View view;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.Theme_App_ConfirmDialog);
        setCancelable(false);
        // maxPercent is chosen between 90 and 98. For example, 0.5 * 9 + 90 = 94.5 truncates to
        // 94.
        double progress = Math.random() * 9.0 + 90;
        maxPercent = (int) progress;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        view = layoutInflater.inflate(R.layout.dialog_progress_timer, null);
        timerText = (TextView) view.findViewById(R.id.tv_article_title);
        closeButton = (ImageButton) view.findViewById(R.id.iv_close);

        timerText.setText(ActivityUtil.getLabel(messageId) + ": 1%");
        closeButton.setOnClickListener(new ViewClickHandler(12, this));

        EventHub.getInstance().subscribe(23003, new TimerCallback(this));

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
        updateProgress();
    }

    public final void showWhenReady(Activity activity, ActionCallback callback) {
        if (isDialogShowing()) return;
        this.callback = callback;
        AppLog.post(new ShowDialogTask(this, activity, 1));
    }

    /**
     * With key 0 only the close button is revealed. Otherwise this dialog is dismissed and a
     * cached ConfirmDialogFragment for that key is re-shown, or a new one is created and cached.
     */
    public final void showErrorDialog() {
        if (dialogKey == 0) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            dismissSafely(this);
            ActivityRef activity = (ActivityRef) requireActivity();
            int code = dialogKey;
            if (ActivityUtil.isStateSaved(activity)) return;

            HashMap<Integer, ConfirmDialogFragment> cacheLocal = ConfirmDialogFragment.argsCache;
            ConfirmDialogFragment dialog;
            if (cacheLocal.containsKey(code)) {
                dialog = (ConfirmDialogFragment) cacheLocal.get(code);
                dismissSafely(dialog);
            } else {
                dialog = null;
            }

            if (dialog == null) {
                dialog = new ConfirmDialogFragment(3);
                dialog.title = null;
                dialog.message = app.util.StringResources.getString(code);
            }

            dialog.show(activity);
            cacheLocal.put(code, dialog);
        }
    }

    public final void updateProgress() {
        if (isDialogShowing()) {
            long elapsed2 = System.currentTimeMillis() - startTime;
            // For example, 2800 ms elapsed gives 2800 / 5600 * 100 = 50%. The shown value is
            // clamped to between 1 and maxPercent.
            int progress = (int) (((float) elapsed2 / durationMs) * 100.0f);
            if (progress > maxPercent) progress = maxPercent;
            String text = ActivityUtil.getLabel(messageId) + ": " + (progress >= 1 ? progress : 1) + "%";
            AppLog.logDebug(null, text);
            try {
                if (timerText != null) timerText.setText(text);
                if (elapsed2 > timeoutMs) {
                    showErrorDialog();
                }
            } catch (Exception e) {
                AppLog.logError(e);
            }
            // Reschedules itself every 500 ms until timeoutMs has passed. Once past,
            // showErrorDialog fires on this final pass.
            if (elapsed2 < timeoutMs) {
                AppLog.postDelayed(500, new UpdateTask(6, this));
            }
        }
    }

}
