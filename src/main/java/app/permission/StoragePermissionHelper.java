/*
 * Decides whether storage access is already available and, if not, either sends the user toward
 * app settings for a permission denied before, or shows an explanation dialog and asks the system
 * for the permissions. request returns true through the callback at once when access exists, and
 * false after showing the settings dialog. Otherwise it parks the callback in pendingCallback and
 * does not call it. The static fields pendingCallback and permissionDialog, plus SharedPreferences
 * flags keyed by permission name, carry state between calls.
 */
package app.permission;

import app.imageutil.AppSettingsLauncher;

import prefs.PrefsHelper;
import util.DialogHelper;

import app.util.AppLog;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import app.R;

import app.action.DialogAction;

import h.j_2;

import app.dialog2.AlertDialogBuilder;
import app.dialog.AppDialog;

import n0.d_2;

import app.core.AppContext;
import app.permissionconfig.PermissionGroups;

/**
 * 存储权限辅助类
 *
 * 封装存储权限的处理逻辑：
 * - 前置检查（API 30+ 用 isExternalStorageManager，低版本用常规检查）
 * - 永久拒绝处理（shouldShowRequestPermissionRationale + SharedPreferences 记录 → 显示设置引导对话框）
 * - 请求期间显示说明对话框
 * - 自动 requestPermissions
 */
public abstract class StoragePermissionHelper {
    public static final String[] _permissions_WriteStorage = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static final String[] _permissions_ReadMedia = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
    };

    /**
     * Holds only the latest waiting callback; a second request made before a result arrives
     * overwrites the first.
     */
    public static PermissionCallback pendingCallback;
    public static AppDialog permissionDialog;

    public static void request(j_2 activity, String[] permissions, PermissionCallback callback) {
        // 前置逻辑：检查真实权限状态
        boolean granted = false;
        // On API 30 and later only all-files access counts here; on older versions both the read
        // and the write storage permissions must pass the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            granted = Environment.isExternalStorageManager();
        } else {
            granted = d_2.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    d_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        // Fallback: if every passed permission is granted on its own, the request succeeds anyway.
        // An empty array also counts as granted, so the callback receives true.
        if (!granted) {
            // 传入的权限是否已全部授予
            boolean allGranted = true;
            for (String p : permissions) {
                if (AppContext.context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                granted = true;
            }
        }

        if (granted) {
            callback.onResult(true);
            return;
        }

        // 检查永久拒绝
        String permanentlyDenied = "";
        // The flag is stored whenever the system says a rationale should be shown. A later call
        // where no rationale is shown but the flag is set counts as permanent denial. A first-time
        // request has neither, so it goes on to the request. The first denied permission found
        // wins.
        for (String perm : permissions) {
            if (activity.shouldShowRequestPermissionRationale(perm)) {
                SharedPreferences.Editor editor = PrefsHelper.edit();
                editor.putBoolean(perm, true);
                editor.commit();
            } else if (PrefsHelper.getPrefs().getBoolean(perm, false)) {
                permanentlyDenied = perm;
                break;
            }
        }

        // In this case the system is not asked again; the user only gets the settings guidance and
        // the callback receives false.
        if (!permanentlyDenied.isEmpty()) {
            showPermissionRationale(activity, permanentlyDenied);
            callback.onResult(false);
            return;
        }

        // 请求权限
        pendingCallback = callback;

        // 显示说明对话框
        String group = PermissionGroups.storage.descriptions[0];
        // Suppression only skips the dialog; the permission request below is still made.
        if (!AppLog.isDialogSuppressed()) {
            // 关闭之前的对话框（如果有的话）
            if (permissionDialog != null) {
                // The earlier dialog is dismissed so that only one explanation dialog stays
                // referenced and visible.
                DialogHelper.dismiss(permissionDialog);
            }
            permissionDialog = AppDialog.create("存储权限", group);
            permissionDialog.show(activity);
        }

        activity.requestPermissions(permissions, 21290);
    }

    public static void showPermissionRationale(j_2 activity, String permission) {
        String appName = AppLog.getAppName();
        String message = "";
        // A permission matching no case leaves the message empty, and the dialog is still shown.
        switch (permission) {
            case Manifest.permission.READ_MEDIA_IMAGES:
                message = AppContext.context.getString(R.string.permission_read_media_images_hint, appName, appName);
                break;
            case Manifest.permission.READ_MEDIA_AUDIO:
                message = AppContext.context.getString(R.string.permission_read_media_audio_hint, appName, appName);
                break;
            case Manifest.permission.READ_MEDIA_VIDEO:
                message = AppContext.context.getString(R.string.permission_read_media_images_hint, appName, appName);
                break;
            case Manifest.permission.CAMERA:
                message = AppContext.context.getString(R.string.permission_camera_hint, appName, appName);
                break;
            case Manifest.permission.RECORD_AUDIO:
                message = AppContext.context.getString(R.string.permission_record_audio_hint, appName, appName);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                message = AppContext.context.getString(R.string.permission_write_storage_hint, appName, appName);
                break;
        }
        // 永久拒绝，引导去设置中开启
        AppSettingsLauncher settingsLauncher = new AppSettingsLauncher(activity, 1);
        DialogAction positiveAction = new DialogAction(6, settingsLauncher);
        // Builds a dialog with no title and only a positive button, whose action runs the settings
        // launcher; it can be cancelled by back or by touching outside.
        AlertDialogBuilder dialog = new AlertDialogBuilder(0);
        dialog.positiveAction = positiveAction;
        dialog.cancelable = true;
        dialog.cancelOnTouchOutside = true;
        dialog.showNegativeButton = false;
        dialog.showPositiveButton = true;
        dialog.title = null;
        dialog.message = message;
        dialog.negativeAction = null;
        dialog.show(activity);
    }
}
