// Stand-in for a Google Play services internal (R8-renamed): a GoogleApiClient connection.
package common;

import api.ApiClient;

public final class ApiConnection {
    public final ApiClient client;
    public boolean connected;

    public ApiConnection(ApiClient client) {
        this.client = client;
    }

    public void handleConnected() {
        connected = true;
    }
}
