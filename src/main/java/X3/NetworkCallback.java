package X3;

import java.io.IOException;
import java.util.Map;

/**
 * Receives a request's URL, status, error, body and headers, the same as Logger.
 */
public interface NetworkCallback {
    void onNetworkResult(String url, int statusCode, IOException exception, byte[] body, Map headers);
}
