package app.http;

import java.io.IOException;

public interface HttpCallback {
    /**
     * Receives the response of a call that reached the server.
     */
    void handleResponse(HttpResponse response);

    void onIoError(IOException e);
}
