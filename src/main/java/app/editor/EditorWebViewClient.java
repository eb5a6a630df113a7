/*
 * Decides, for each request from the editor WebView, whether to answer it locally. It tries a
 * cached PDF file first, then bundled assets matched by the configured URL rules, then requests to
 * the editor and font hosts, which are served from packaged font assets or from a download cache
 * in the app cache directory. Each stage returns as soon as it yields a response, and a null
 * result lets the WebView load the URL from the network. Render-process crashes are reported as
 * error events before the default handling runs.
 */
package app.editor;

import app.service.RemoteTaskHandler;

import logging.AppLog;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import tasks.ListenerTask;

import strings.StringFormat;

import core.AppContext;

import work.util.PathUtil;

import app.analytics.AdapterAccess;
import assetloader.UrlRule;
import assetloader.RuleHandler;

import assethelper.AssetPathResolver;

import app.util.DownloadUtils;

import assetconfig.AppConfig;

public final class EditorWebViewClient extends WebViewClientCompat {
    /**
     * Supplies the URL rules that the asset stage of shouldInterceptRequest tries in order.
     */
    public final AppConfig config;

    public EditorWebViewClient(AppConfig appConfig) {
        this.config = appConfig;
    }

    @Override // androidx.webkit.WebViewClientCompat, android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // didCrash exists only from API 26, so older devices report nothing here.
        if (Build.VERSION.SDK_INT >= 26 && renderProcessGoneDetail.didCrash()) {
            AdapterAccess.reportError("编辑器崩溃", renderProcessGoneDetail.toString());
        }
        // The superclass decides the return value, which tells the WebView whether the app handled
        // the lost renderer.
        return super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    /**
     * Called for every resource request. The stages run in a fixed order and the first non-null
     * response wins, so a rule match shadows the host and font handling below it; returning null
     * hands the request to the network.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        String urlString = webResourceRequest.getUrl().toString();
        AppLog.logDebug(null, StringFormat.concat("editor req= ", urlString));
        // A local PDF is served from the cache directory
        WebResourceResponse localFileResponse = null;
        // Only the URL suffix is checked, so this name on any host or scheme maps to the one fixed
        // cache file; when that file is absent the request falls through to the later stages.
        if (urlString.endsWith("/priratra_local_file_pdf.pdf")) {
            try {
                ListenerTask.getInstance();
                File file = new File(AppContext.application.getCacheDir() + "/cacheTempFile_priratra_local_file_pdf.pdf");
                if (file.exists()) {
                    FileInputStream byConfig = new FileInputStream(file);
                    AppLog.logDebug(null, "load local file uri");
                    localFileResponse = new WebResourceResponse("application/pdf", "UTF-8", byConfig);
                }
            } catch (FileNotFoundException e) {
                AppLog.logError(e);
            }
        }
        if (localFileResponse != null) {
            return localFileResponse;
        }
        RemoteTaskHandler.getInstance();
        AppLog.flush();
        // Bundled assets matched by the configured rules
        Uri url = webResourceRequest.getUrl();
        // The first rule that yields a handler ends the loop, so rule order in the config decides
        // which asset folder serves a URL.
        Iterator it = this.config.rules.iterator();
        WebResourceResponse assetResponse = null;
        while (it.hasNext()) {
            UrlRule urlRule = (UrlRule) it.next();
            urlRule.getClass();
            // A rule applies only when the scheme is https, or http with allowHttp set, the
            // authority equals the rule's exactly and the path begins with its prefix; any other
            // scheme yields no handler.
            RuleHandler ruleHandler = (url.getScheme().equals("http") && !urlRule.allowHttp) || ((!url.getScheme().equals("http") && !url.getScheme().equals("https")) || !url.getAuthority().equals(urlRule.authority) || !url.getPath().startsWith(urlRule.pathPrefix)) ? null : urlRule.handler;
            if (ruleHandler != null) {
                // Removes the rule prefix from the path, e.g. path "/assets/css/a.css" with prefix
                // "/assets/" leaves "css/a.css".
                String replaceFirst = url.getPath().replaceFirst(urlRule.pathPrefix, "");
                try {
                    AssetPathResolver assetPathResolver = ruleHandler.resolver;
                    // A leading slash is dropped unless the remainder is just "/", because asset
                    // paths are relative to the asset root.
                    String replaceFirst2 = (replaceFirst.length() <= 1 || replaceFirst.charAt(0) != '/') ? replaceFirst : replaceFirst.substring(1);
                    // Mode 2 is AssetManager.ACCESS_STREAMING.
                    InputStream open = assetPathResolver.context.getAssets().open(replaceFirst2, 2);
                    // .svgz assets are stored gzip-compressed, so they are inflated before being
                    // handed to the WebView.
                    InputStream stream = replaceFirst2.endsWith(".svgz") ? new GZIPInputStream(open) : open;
                    // The MIME type is taken from the path before the slash was stripped; the
                    // extension is the same either way.
                    String mimeType2 = AssetPathResolver.getMimeType(replaceFirst);
                    assetResponse = new WebResourceResponse(mimeType2, null, stream);
                } catch (IOException e2) {
                    Log.e("WebViewAssetLoader", "Error opening asset path: " + replaceFirst, e2);
                    // A missing asset under a matching rule still yields a non-null, empty
                    // response, so the request is not passed on to the network.
                    assetResponse = new WebResourceResponse(null, null, null);
                }
                break;
            }
        }
        if (assetResponse != null) {
            return assetResponse;
        }
        // Requests to the editor and font hosts are answered from assets or the font cache
        WebResourceResponse webResourceResponse = null;
        // The loop bound of 4 matches the four entries of officeHosts.
        String[] strArr2 = UrlConstants.officeHosts;
        int i = 0;
        while (i < 4) {
            int indexOf = urlString.indexOf(strArr2[i]);
            if (indexOf <= 0 || indexOf >= 10) {
                i++;
                continue;
            }
            InputStream inputStream = null;
            Iterator it2 = UrlConstants.localFontMap.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                String str2 = (String) entry.getKey();
                // A URL beginning with a map key has that prefix swapped for the asset folder, so
                // key + "/a.ttf" opens "office_editor/fonts/global/a.ttf"; a failed open just
                // tries the next entry.
                if (urlString.indexOf(str2) == 0) {
                    String replace = urlString.replace(str2, (CharSequence) entry.getValue());
                    try {
                        inputStream = AppContext.application.getAssets().open(replace);
                        AppLog.logDebug(null, "found local asset:" + replace);
                        break;
                    } catch (IOException e3) {
                        AppLog.logDebug(null, "local asset has not : " + e3.getMessage());
                    }
                }
            }
            // With no bundled copy, the on-disk cache is used instead, and the file is downloaded
            // on first use.
            if (inputStream == null) {
                String str3 = null;
                try {
                    // The whole encoded URL becomes the cache file name, so each distinct URL,
                    // query included, gets its own entry and its slashes are encoded away.
                    str3 = URLEncoder.encode(urlString, "utf-8");
                } catch (UnsupportedEncodingException e4) {
                    AppLog.logError(e4);
                }
                if (str3 != null) {
                    String cacheDir = AppContext.application.getCacheDir() + "/webviewfontcache_inapp/";
                    String str4 = PathUtil.concatTwo(cacheDir, str3);
                    File file2 = new File(cacheDir);
                    if (!file2.exists()) {
                        file2.mkdir();
                    }
                    File file3 = new File(str4);
                    if (!file3.exists()) {
                        AppLog.logDebug(null, "HttpUtil.download:".concat(urlString));
                        byte[] buffer = new byte[8192];
                        // Download into a temporary file, then move it into the cache
                        String partPath = PathUtil.concatTwo(str4, "_downloading");
                        File partFile = new File(partPath);
                        if (partFile.exists()) {
                            partFile.delete();
                        }
                        File targetFile = new File(str4);
                        InputStream input = null;
                        FileOutputStream output = null;
                        try {
                            input = new URL(urlString).openConnection().getInputStream();
                            output = new FileOutputStream(partPath);
                            while (true) {
                                int read = input.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                            // If the download throws, the rename is skipped and the target file
                            // stays absent.
                            partFile.renameTo(targetFile);
                            AppLog.logDebug(null, "move sucessed : " + str4 + ", size:" + targetFile.length());
                        } catch (Exception e5) {
                            AdapterAccess.reportError("下载错误", e5.getMessage());
                            AppLog.logError(e5);
                        } finally {
                            DownloadUtils.closeQuietly(output);
                            DownloadUtils.closeQuietly(input);
                        }
                    }
                    // After a failed download the file is still missing, so opening it below
                    // throws, inputStream stays null and the request goes to the network.
                    AppLog.logDebug(null, "use local cache:" + str4 + ", size:" + file3.length());
                    try {
                        inputStream = new FileInputStream(str4);
                    } catch (FileNotFoundException e6) {
                        AppLog.logError(e6);
                    }
                }
            }
            if (inputStream != null) {
                // The first matching extension wins, and ".htm" also covers ".html"; unlisted
                // types get a generic binary type.
                String mimeType = urlString.indexOf(".wasm") > 0 ? "application/wasm"
                        : urlString.indexOf(".js") > 0 ? "application/javascript"
                        : urlString.indexOf(".png") > 0 ? "image/png"
                        : urlString.indexOf(".css") > 0 ? "text/css"
                        : urlString.indexOf(".svg") > 0 ? "image/svg+xml"
                        : urlString.indexOf(".htm") > 0 ? "text/html" : "application/octet-stream";
                WebResourceResponse webResourceResponse2 = new WebResourceResponse(mimeType, "UTF-8", inputStream);
                Map<String, String> responseHeaders = webResourceResponse2.getResponseHeaders();
                Map<String, String> hashMap = responseHeaders == null ? new HashMap<>() : responseHeaders;
                // Adds CORS headers so editor pages on other origins may read the locally served
                // fonts and scripts.
                hashMap.put("Access-Control-Allow-Origin", "*");
                hashMap.put("Access-Control-Allow-Methods", "GET,POST");
                webResourceResponse2.setResponseHeaders(hashMap);
                webResourceResponse = webResourceResponse2;
            }
            // Only the first matching host is handled; the loop ends whether or not a stream was
            // found.
            break;
        }
        // A null result here means the WebView fetches the URL itself.
        if (webResourceResponse == null) {
            AppLog.logDebug(null, "real_http= ".concat(urlString));
        }
        return webResourceResponse;
    }
}
