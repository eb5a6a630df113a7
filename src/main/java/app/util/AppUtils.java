package app.util;

import logging.AppLog;

import app.core.AppDispatcher;

import app.file.FileUtils;
import app.file.MediaFiles;

import app.core.AppContext;
import app.ui.base.ActivityCallback;

import prefs.PrefsHelper;

import app.dialog2.LoadingDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import com.priratra.globallibs.file.FileInfo;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AppUtils {

    public static final AppDispatcher sharedLimiter
            = new AppDispatcher(21);

    public static String sanitizeFileName(String name) {
        // 清理文件名称中的特殊字符
        Pattern p = Pattern.compile("[/\\\\:*?\"<>|\\p{Cc}\\u0000\\s#%&{}^~\\[\\]]");
        Matcher matcher = p.matcher(name);
        name = matcher.replaceAll("");
        // 截取文件名称长度
        if (name.length() > 200) {
            name = name.substring(0, 200);
        }
        return name;
    }

    /** The name cleaned for use as a file name (the same cleaning as sanitizeFileName). */
    public static String filterFileName(String name) {
        return sanitizeFileName(name);
    }

    public static boolean isHttpUrl(String url) {
        if (AppUtils.isNullOrEmpty(url)) {
            return false;
        }
        return url.startsWith("http");
    }

    public static Context wrapContext(Context base) {
        if (AppContext.context == null)
            AppContext.context = base;

        String languageCode = PrefsHelper.getString("user_selected_language");
        if (isNullOrEmpty(languageCode)) {
            return base;
        }

        AppLog.debug(null, "LanguageUtil.wrapContext: " + languageCode);

        Locale newLocale = new Locale(languageCode);

        Resources resources = base.getResources();
        Configuration config = new Configuration(resources.getConfiguration());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(newLocale);
            return base.createConfigurationContext(config);
        } else {
            config.locale = newLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            return base;
        }
    }

    public static String getWebViewVersion() {
        if (Build.VERSION.SDK_INT >= 26) {
            PackageInfo webViewPackageInfo = WebView.getCurrentWebViewPackage();

            if (webViewPackageInfo != null) {
                String webViewPackageName = webViewPackageInfo.packageName;
                String webViewVersionName = webViewPackageInfo.versionName;
                return webViewPackageName + "_" + webViewVersionName;
            }
        }
        return "";
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmpty(String s) {
        return isNullOrEmpty(s);
    }

    /**
     * Method to share file with other apps.
     */
    public static void shareUri(Activity activity, Uri uri) {
        // Dismiss loading dialog
        LoadingDialog.postDismiss();

        FileInfo fileInfo = FileUtils.getFileInfoFromUri(uri);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setType(fileInfo.mimeType);
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        Intent shareIntent = Intent.createChooser(sendIntent, null);

        List<ResolveInfo> resInfoList = activity.getPackageManager()
                .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        activity.startActivity(shareIntent);
    }

    /** Shares the file from the fragment's activity. */
    public static void shareFile(androidx.fragment.app.Fragment fragment, File fileToShare) {
        shareFile(fragment.requireActivity(), fileToShare);
    }

    /**
     * Method to share file with other apps.
     */
    public static void shareFile(Activity activity, File fileToShare) {
        // Create Uri
        Uri uri = MediaFiles.getUriForFile(fileToShare);
        shareUri(activity, uri);

        // The activity is expected to implement ActivityCallback
        ActivityCallback host = (ActivityCallback) activity;

        // Dismiss loading dialog
        LoadingDialog.postDismiss();
    }

}
