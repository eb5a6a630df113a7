/*
 * Small static helpers that use the app-wide context. They give a timestamp in seconds, a date
 * string whose field order follows the device's first locale, and a pick from a map of localized
 * strings. They also turn off WebView password saving and remote debugging in non-debug builds.
 */
package app.util;

import logging.AppLog;

import app.core.AppContext;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.WebView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public abstract class MiscUtils {

    /**
     * The 26 upper-case letters, 26 lower-case letters and 10 digits, 62 characters in all.
     */
    public static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
    public static final char[] alternateAlphabet = "STUefghijkVWXYZaABCDEKLMHIJ34567NOPQ829Rbcdlmnopqrstuvwxyz01FG".toCharArray();

    /**
     * Returns the current time in seconds.
     *
     * @return Current timestamp in seconds.
     */
    public static long currentTimeSeconds() {
        Date date = new Date();
        // Integer division drops the leftover milliseconds, so 1,700,000,999 ms becomes 1,700,000
        // s.
        return date.getTime() / 1000;
    }


    public static String formatDate(long timestamp) {
        Resources res = AppContext.context.getResources();
        Configuration config = res.getConfiguration();

        Locale preferredLocale = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            preferredLocale = config.locale;
        } else {
            preferredLocale = config.getLocales().get(0);
        }

        SimpleDateFormat format;
        String lang = preferredLocale.toString().toLowerCase();
        // Any locale string containing zh, such as zh_cn, gets year first; en_us gets month first.
        if (lang.indexOf("zh") >= 0) {
            format = new SimpleDateFormat("yyyy/MM/dd");
        } else {
            format = new SimpleDateFormat("MM/dd/yyyy");
        }
        // The timestamp is in milliseconds, as Date expects.
        return format.format(new Date(timestamp));
    }

    public static String pickLocalized(HashMap map) {
        if (map == null) {
            return null;
        }
        // Falls back to the "default" entry, and returns null when neither key is present.
        if (map.containsKey(AppContext.localeKey)) {
            return (String) map.get(AppContext.localeKey);
        }
        return (String) map.get("default");
    }

    public static void disableSavePassword(WebView webView) {
        // Debug builds return before anything is changed.
        if (AppLog.isDebugBuild()) {
            return;
        }
        // 关闭 WebView 保存密码, 避免原始密码被保存
        webView.getSettings().setSavePassword(false);

        // 不开启 Web 控制台
        WebView.setWebContentsDebuggingEnabled(false);
    }
}
