package config;

import org.json.JSONObject;

/**
 * Where uploads go: the OSS bucket, its endpoint, the public base URL of stored objects and the
 * folder prefix of object keys; from the backend's "osscfg" (bucket, endpoint, baseurl, path).
 */
public final class OssConfig {
    public String bucketName;
    public String endpoint;
    public String baseUrl;
    public String pathPrefix;

    /**
     * Every field stays null until set.
     */
    public OssConfig() {
    }

    /**
     * optString gives an empty string rather than null for a missing key.
     */
    public OssConfig(JSONObject json) {
        this.bucketName = json.optString("bucket");
        this.endpoint = json.optString("endpoint");
        this.baseUrl = json.optString("baseurl");
        this.pathPrefix = json.optString("path");
    }
}
