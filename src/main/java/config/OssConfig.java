package config;

/**
 * Where uploads go: the OSS bucket, its endpoint, the public base URL of stored objects and the
 * folder prefix of object keys.
 */
public final class OssConfig {
    public String bucketName;
    public String endpoint;
    public String baseUrl;
    public String pathPrefix;
}
