package E8;

/** Relocated OkHttpClient, built from the app's builder settings. */
public class v_2 extends okhttp3.OkHttpClient {
    public v_2(u_2 builder) {
        // The timeouts are read once here; later changes to the settings don't reach this client.
        super(builder.a());
    }
}
