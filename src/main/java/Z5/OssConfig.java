package Z5;

import org.json.JSONObject;

/**
 * Upload settings from the backend's "osscfg": bucket, endpoint, public base URL and key prefix.
 */
public final class OssConfig {
    public final String bucketName;
    public final String endpoint;
    public final String baseUrl;
    public final String pathPrefix;

    public OssConfig(JSONObject json) {
        this.bucketName = json.optString("bucket");
        this.endpoint = json.optString("endpoint");
        this.baseUrl = json.optString("baseurl");
        this.pathPrefix = json.optString("path");
    }
}
