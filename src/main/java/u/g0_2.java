package u;

import okhttp3.Request;

/**
 * A built HTTP request, ready to be called.
 */
public final class g0_2 {
    public final Request request;

    public g0_2(Request request) {
        this.request = request;
    }
}
