package E8;

/** Relocated OkHttpClient.Builder settings: w/x/y = connect/read/write timeouts in ms (0 = none). */
public class u_2 {
    /**
     * Milliseconds; each timeout defaults to ten seconds.
     */
    public int w = 10_000;
    public int x = 10_000;
    public int y = 10_000;

    /** The real builder with these timeouts. */
    public okhttp3.OkHttpClient.Builder a() {
        // Every call makes a new builder, so changing w, x or y affects only later calls.
        return new okhttp3.OkHttpClient.Builder()
                .connectTimeout(this.w, java.util.concurrent.TimeUnit.MILLISECONDS)
                .readTimeout(this.x, java.util.concurrent.TimeUnit.MILLISECONDS)
                .writeTimeout(this.y, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
