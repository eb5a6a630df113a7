// Stand-in for an HTTP response callback interface merged by R8.
package http;

import java.io.IOException;

public interface ResponseHandler {
    void onResponse(HttpResponse response);

    void onIoError(IOException e);
}
