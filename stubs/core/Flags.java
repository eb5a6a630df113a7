// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the flags read by the upload code.
package core;

public final class Flags {
    public static final Flag SGTM_UPLOAD = new Flag("measurement.sgtm.upload", Boolean.FALSE);
    public static final Flag TRIGGER_URI_TTL = new Flag("measurement.trigger_uri.ttl_millis", 2419200000L);
    public static final Flag UPLOAD_DELAY = new Flag("measurement.upload.initial_delay_millis", 5000L);
    public static final Flag UPLOAD_LATENCY = new Flag("measurement.sgtm.upload.min_latency_millis", 3600000L);
    public static final Flag backoffStatusCodes = new Flag("measurement.sgtm.upload.backoff_http_codes", "404,429,503,504");

    private Flags() {
    }
}
