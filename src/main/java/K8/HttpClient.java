package K8;

import android.os.Handler;
import android.os.Looper;

import app.core.AppContext;
import app.result.DownloadCallback;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the app's backend. Paths such as "/user/Feedback" are resolved against the base URL
 * setting (AppContext.baseUrl); every request carries the common parameters. A reply is a JSON
 * object; a non-zero "code" is an error, anything else reaches onResult whole.
 * Y is the offset of the server clock in seconds, Z the OkHttp client (made on first use if unset).
 */
public final class HttpClient {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final int kind;
    public long Y;
    public OkHttpClient Z;

    public HttpClient(int kind, boolean unused) {
        this.kind = kind;
    }

    public static String encodeUrl(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String value) {
        return encodeUrl(value);
    }

    /**
     * Escapes a string for use inside a double-quoted JavaScript string.
     */
    public static String escape(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '<': sb.append("\\u003c"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public final synchronized OkHttpClient client() {
        if (this.Z == null) {
            this.Z = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).build();
        }
        return this.Z;
    }

    public static String urlFor(String path) {
        String base = AppContext.baseUrl;
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /**
     * Adds what the backend needs with every call: app, version, language, channel, user and time.
     */
    public final void addCommonParams(HashMap params) {
        putIfAbsent(params, "pkg", AppContext.packageName);
        putIfAbsent(params, "appid", AppContext.appId);
        putIfAbsent(params, "ver", String.valueOf(AppContext.versionCode));
        putIfAbsent(params, "lang", AppContext.language);
        putIfAbsent(params, "channel", AppContext.channel);
        putIfAbsent(params, "nation", AppContext.nation);
        putIfAbsent(params, "uid", String.valueOf(AppContext.userId));
        putIfAbsent(params, "token", AppContext.userToken);
        putIfAbsent(params, "ts", String.valueOf(System.currentTimeMillis() / 1000 + this.Y));
    }

    private static void putIfAbsent(HashMap params, String key, String value) {
        if (value != null && !params.containsKey(key)) {
            params.put(key, value);
        }
    }

    public final String toQueryString(HashMap params) {
        StringBuilder sb = new StringBuilder();
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encodeUrl(String.valueOf(entry.getKey()))).append('=');
            sb.append(entry.getValue() == null ? "" : encodeUrl(String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    /**
     * Form POST of the params with the common parameters.
     */
    public final void request(String path, HashMap params, DownloadCallback callback) {
        addCommonParams(params);
        FormBody.Builder form = new FormBody.Builder();
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            form.add(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(urlFor(path)).post(form.build()).build(), callback);
    }

    public final void post(String path, HashMap params, DownloadCallback callback) {
        request(path, params, callback);
    }

    /**
     * POST of the params as one JSON object; the common parameters go into the query string.
     */
    public final void postJson(String path, HashMap params, DownloadCallback callback) {
        HashMap common = new HashMap();
        addCommonParams(common);
        String url = urlFor(path);
        url = url + (url.contains("?") ? "&" : "?") + toQueryString(common);
        RequestBody body = RequestBody.create(new JSONObject(params).toString(), JSON);
        send(new Request.Builder().url(url).post(body).build(), callback);
    }

    public final void send(Request request, final DownloadCallback callback) {
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    ResponseBody body = response.body();
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    deliver(callback, null, e.getMessage());
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    deliver(callback, null, "HTTP " + response.code());
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    deliver(callback, null, e.getMessage());
                    return;
                }
                long serverTime = json.optLong("servertime", 0L);
                if (serverTime > 0) {
                    Y = serverTime - System.currentTimeMillis() / 1000;
                }
                int code = json.optInt("code", 0);
                if (code != 0) {
                    String msg = json.optString("msg", json.optString("error", ""));
                    deliver(callback, null, msg.isEmpty() ? Integer.valueOf(code) : msg);
                    return;
                }
                deliver(callback, json, null);
            }
        });
    }

    static void deliver(final DownloadCallback callback, final JSONObject result, final Object error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    callback.onResult(result);
                } else {
                    callback.onError(error);
                }
            }
        });
    }
}
