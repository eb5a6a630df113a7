package C;

import okhttp3.Request;

/**
 * Builder by kind; 6: an HTTP GET request (o0 sets the URL, u builds it).
 */
public final class k_2 {
    public final int kind;
    /**
     * One builder per instance, so each u call builds from whatever URL was last set.
     */
    public final Request.Builder builder = new Request.Builder();

    public k_2(int kind) {
        this.kind = kind;
    }

    /**
     * Throws IllegalArgumentException for a URL that is not http or https.
     */
    public final k_2 o0(String url) {
        this.builder.url(url);
        return this;
    }

    public final Request u() {
        // Without o0 first, building fails because the URL is unset.
        return this.builder.get().build();
    }
}
