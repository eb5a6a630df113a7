package network;

import api.ApiClient;

/** The backend client under the name the account screens use; client is the HTTP client. */
public final class ApiService {
    private static ApiService instance;
    public final Object client;

    private ApiService(Object client) {
        this.client = client;
    }

    public static synchronized ApiService getInstance() {
        Object http = ApiClient.getInstance().http;
        // Rebuilt when the client's HTTP instance changes (compared by reference), so a replaced
        // client is never kept.
        if (instance == null || instance.client != http) {
            instance = new ApiService(http);
        }
        return instance;
    }
}
