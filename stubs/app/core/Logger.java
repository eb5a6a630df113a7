// Stand-in for a Firebase measurement internal (R8-renamed): the network response callback.
package app.core;

import java.io.IOException;
import java.util.Map;

public interface Logger {
    void onResponse(String url, int status, IOException exception, byte[] body, Map headers);
}
