package app.dialog2;

import com.velritec.pdf.R;
import V4.AppLog;

import H4.ActivityUtil;

import S5.BaseDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Non-cancelable loading overlay. At most one is tracked at a time through a weak reference,
 * guarded by lock.
 */
public class LoadingDialog extends BaseDialog {
    public static final Object lock = new Object();
    public static WeakReference<LoadingDialog> instance;

    public static void showLoading(FragmentActivity fragManager) {
        synchronized (lock) {
            // Skips if one is already tracked, or if the activity state is saved, since showing a
            // fragment then would fail.
            if (instance != null) return;
            if (ActivityUtil.isStateSaved(fragManager)) return;

            LoadingDialog dialog = new LoadingDialog();
            instance = new WeakReference<>(dialog);
            dialog.display(fragManager);
        }
    }

    public static void show(FragmentActivity activity) {
        showLoading(activity);
    }

    public static void postDismiss() {
        AppLog.post(new W2.DismissRunnable(1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.Theme_App_ConfirmDialog);
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, null);
    }

    @Override
    public final String getFragmentTag() {
        return "LoadingDialog";
    }
}
