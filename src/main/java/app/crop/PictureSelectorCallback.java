/*
 * Holds a requestCode and serves two roles. On resume it closes StoragePermissionHelper's
 * permission dialog. For request code 21289 on API 30 and above, it also tells the pending
 * callback whether all-files access is now granted, then clears that callback. As a
 * PictureSelector limit-tips listener, it returns false for request code 10 and true for every
 * other code. In the true case with a FragmentActivity context, it starts an
 * ImageSelectionStarter.
 */
package app.crop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import app.callback.ResumeCallback;
import util.DialogHelper;
import app.dialog.AppDialog;
import app.permission.StoragePermissionHelper;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;

public final class PictureSelectorCallback implements OnSelectLimitTipsListener, ResumeCallback {
    public final int requestCode;

    public PictureSelectorCallback(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * The activity, resultCode and data arguments are not stored; only requestCode is kept.
     */
    public PictureSelectorCallback(h.j_2 activity, int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
    }

    @Override // app.callback.ResumeCallback
    public void onResume() {
        // The dialog is dismissed and cleared on every resume, whatever the request code.
        AppDialog permissionDialog = StoragePermissionHelper.permissionDialog;
        if (permissionDialog != null) {
            DialogHelper.dismiss(permissionDialog);
            StoragePermissionHelper.permissionDialog = null;
        }
        // Only a pending callback with request code 21289 on API 30 or above goes further. In
        // every other case the pending callback is left in place for a later resume.
        if (StoragePermissionHelper.pendingCallback == null || this.requestCode != 21289 || Build.VERSION.SDK_INT < 30) {
            return;
        }
        // isExternalStorageManager is read on resume, after the user returns from the system
        // screen where all-files access is granted.
        if (Environment.isExternalStorageManager()) {
            StoragePermissionHelper.pendingCallback.onResult(true);
        } else {
            StoragePermissionHelper.pendingCallback.onResult(false);
        }
        // Cleared after one answer, so a later resume cannot report the result a second time.
        StoragePermissionHelper.pendingCallback = null;
    }

    @Override // com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
    public boolean onSelectLimitTips(Context context, LocalMedia localMedia, SelectorConfig selectorConfig, int limitType) {
        if (this.requestCode == 10) {
            return false;
        }
        // Any context that is not a FragmentActivity starts nothing, yet the method still returns
        // true.
        if (context instanceof androidx.fragment.app.FragmentActivity) {
            Z7.v_2.i(androidx.lifecycle.U_2.e((androidx.lifecycle.LifecycleOwner) context), null, new ImageSelectionStarter((androidx.fragment.app.FragmentActivity) context, selectorConfig, null), 3);
        }
        return true;
    }
}
