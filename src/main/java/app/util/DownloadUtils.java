/*
 * Starts asynchronous HTTP requests that report to a DownloadCallback. downloadFile saves the
 * response to a file using the shared client setup, while fetchText builds a fresh setup with its
 * own timeouts for each call. Bad input to downloadFile is reported as onFailure(null) rather than
 * thrown.
 */
package app.util;

import logging.AppLog;

import C.k_2;

import E8.u_2;
import E8.v_2;

import I8.j_2;

import okhttp3.internal.Util;

import app.result.DownloadCallback;

import app.callbacks.EditorHelper;

import app.dispatch2.TaggedDelegate;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

public abstract class DownloadUtils {

    /**
     * Shared by every downloadFile call; fetchText does not use it.
     */
    public final static v_2 chainSelf = new v_2(new u_2());

    /**
     * 下载文件, 并且回调.
     *
     * @param url      文件远程 URL.
     * @param destFile 要保存到本地文件对象.
     * @param callback 下载成功失败的 callback.
     */
    public static void downloadFile(String url, File destFile, DownloadCallback callback) {
        AppLog.debug(null, "downloadFile : " + url);

        // Anything not starting with "http" fails at once, null and empty URLs included.
        if (!AppUtils.isHttpUrl(url)) {
            callback.onFailure(null);
            return;
        }

        Request request = null;

        // If the builder throws IllegalArgumentException, it is logged and request stays null, so
        // the check below reports failure.
        try {
            k_2 builder = new k_2(6);
            builder.o0(url);
            request = builder.u();
        } catch (IllegalArgumentException error) {
            AppLog.error(error);
        }

        if (request == null) {
            callback.onFailure(null);
            return;
        }

        var call = new j_2(chainSelf, request);
        call.f(new EditorHelper(callback, destFile, 17, false));
    }


    /**
     * A null argument is ignored, and an IOException from close is logged rather than rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            AppLog.error(e);
        }
    }

    public static void fetchText(String url, long timeout, DownloadCallback callback) {
        AppLog.debug(null, "getURLTxt:" + url);

        k_2 builder = new k_2(6);
        builder.o0(url);

        u_2 chain = new u_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // Each duration is given in seconds and converted to milliseconds, so a timeout of 30
        // becomes 30000; checkDuration throws for a negative value.
        chain.w = Util.checkDuration("timeout", 10L, unit);
        chain.x = Util.checkDuration("timeout", timeout, unit);
        chain.y = Util.checkDuration("timeout", 10L, unit);

        Request request = builder.u();
        j_2 newCall = new j_2(new v_2(chain), request);
        newCall.f(new TaggedDelegate(0x1a, callback));
    }
}
