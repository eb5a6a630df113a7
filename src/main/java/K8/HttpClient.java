package K8;

import okhttp3.OkHttpClient;

/**
 * The backend client settings kept by AdManager.getHttpClient: Y is the offset of the server clock
 * in seconds, Z the OkHttp client with the timeouts of backend calls. Requests themselves go
 * through app.http.HttpClient.
 */
public final class HttpClient {
    public final int kind;
    public long Y;
    public OkHttpClient Z;

    /**
     * The boolean is not stored; Y and Z are filled in later.
     */
    public HttpClient(int kind, boolean unused) {
        this.kind = kind;
    }
}
