package X3;

import java.io.IOException;
import java.util.Map;

/**
 * Told the outcome of a network request: status, error, body and headers.
 */
public interface Logger {
    /**
     * Same parameters, in the same order, as NetworkCallback.onNetworkResult.
     */
    void onResponse(String url, int statusCode, IOException exception, byte[] body, Map headers);
}
