package app.http;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.core.AppContext;
import app.result.DownloadCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Client of the app's backend. Paths such as "/user/EmailLogin" are resolved against the base
 * URL of the app settings ({@link AppContext#baseUrl}); answers are JSON objects, handed to the
 * callback on the main thread.
 */
public final class HttpClient {

    /**
     * RequestBody.create encodes the string in the charset named here.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * One client per HttpClient shares its connection pool across requests; a call gets 15 s to
     * connect and 30 s between reads.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * OkHttp calls back on its own threads; answers are reposted here so callbacks run on the main
     * thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    private String url(String path) {
        String base = AppContext.baseUrl;
        // Exactly one slash joins base and path: "api/" with "/login" and "api" with "login" both
        // give "api/login".
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /** Adds the fields every request carries: app, version, channel, language and user. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addCommonParams(Map params) {
        // The caller's map is changed in place; keys the caller already set win, and settings that
        // are null are left out.
        putIfSet(params, "appid", AppContext.appId);
        putIfSet(params, "pkg", AppContext.packageName);
        putIfSet(params, "version", AppContext.versionName);
        putIfSet(params, "channel", AppContext.channel);
        putIfSet(params, "lang", AppContext.language);
        putIfSet(params, "nation", AppContext.nation);
        putIfSet(params, "os", "android" + Build.VERSION.RELEASE);
        // uid and token are put without the check, so they replace any caller values.
        if (billing.BillingManager.getInstance().isLoggedIn()) {
            params.put("uid", String.valueOf(AppContext.credentials.uid));
            params.put("token", AppContext.credentials.token);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void putIfSet(Map params, String key, String value) {
        if (value != null && !params.containsKey(key)) {
            params.put(key, value);
        }
    }

    /** The parameters as "k=v&k2=v2", keys in order, values URL-encoded. */
    @SuppressWarnings("rawtypes")
    public String toQueryString(Map params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys by natural order, so keys must be non-null and mutually comparable;
        // {b=2, a="x y"} gives "a=x+y&b=2", an empty map "".
        for (Object o : new TreeMap<Object, Object>(params).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(String.valueOf(entry.getKey()))).append('=')
                    .append(encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    /** The value URL-encoded (UTF-8), for a query parameter. */
    public static String encodeUrl(String value) {
        return value == null ? "" : encode(value);
    }

    /** The value escaped for use inside a double-quoted JavaScript string literal. */
    public static String escape(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                // U+2028 and U+2029 end a line inside older JavaScript string literals, so they
                // are escaped too.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            // UTF-8 is always supported by the JVM, so the catch is not expected to run.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts the parameters, with the common ones added, as a form. */
    @SuppressWarnings("rawtypes")
    public void request(String path, Map params, DownloadCallback callback) {
        // params itself gains the common fields; null values are sent as empty strings.
        addCommonParams(params);
        FormBody.Builder form = new FormBody.Builder();
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            form.add(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(url(path)).post(form.build()).build(), callback);
    }

    /**
     * Posts the parameters, with the common ones added, as a form and waits for the JSON answer;
     * for callers on a worker thread.
     */
    @SuppressWarnings("rawtypes")
    public JSONObject requestNow(String path, Map params) throws IOException, org.json.JSONException {
        // Blocks until the answer arrives; on Android's main thread this throws
        // NetworkOnMainThreadException.
        addCommonParams(params);
        FormBody.Builder form = new FormBody.Builder();
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            form.add(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder().url(url(path)).post(form.build()).build();
        // try-with-resources closes the response on every path.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            // A non-2xx status throws with code and URL; a body that is not a JSON object throws
            // JSONException.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + request.url());
            }
            return new JSONObject(text);
        }
    }

    @SuppressWarnings("rawtypes")
    public void post(String path, Map params, DownloadCallback callback) {
        // Same as request: a form post with the common fields added.
        request(path, params, callback);
    }

    /** Posts the parameters, with the common ones added, as a JSON object. */
    @SuppressWarnings("rawtypes")
    public void postJson(String path, Map params, DownloadCallback callback) {
        addCommonParams(params);
        // The JSON is built after the common fields are added, so it carries them.
        RequestBody body = RequestBody.create(new JSONObject(params).toString(), JSON);
        send(new Request.Builder().url(url(path)).post(body).build(), callback);
    }

    private void send(Request request, DownloadCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures reach onFailure as the IOException, HTTP errors as a message
                // string, so onFailure must accept both.
                main.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is closed on every path, including the early return for a failed
                // status.
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        String message = "HTTP " + response.code() + " " + request.url();
                        main.post(() -> callback.onFailure(message));
                        return;
                    }
                    JSONObject json = new JSONObject(text);
                    main.post(() -> callback.onSuccess(json));
                } catch (Exception e) {
                    // Parse failures, such as a body that is not JSON, go to onFailure on the main
                    // thread instead of ending on OkHttp's thread.
                    main.post(() -> callback.onFailure(e));
                }
            }
        });
    }
}
