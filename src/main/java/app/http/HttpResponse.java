package app.http;

import okhttp3.ResponseBody;

/**
 * Status code and body of an HTTP response.
 */
public final class HttpResponse {
    /**
     * HTTP status code as received, for example 200 or 404.
     */
    public final int code;
    /**
     * An okhttp ResponseBody keeps its connection until it is closed.
     */
    public final ResponseBody body;

    public HttpResponse(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }
}
