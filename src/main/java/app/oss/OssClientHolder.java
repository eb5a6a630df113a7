/*
 * Uploads files to object storage with the OSS client library. useConfig puts a new holder with
 * the given config in the static slot, and upload sends work through that holder, failing while
 * none was installed. The client is built on the first upload from the config's endpoint, with
 * signing handed to SignContentProvider. Each upload goes under a random folder, and the returned
 * address joins the config's base URL with the key. Three preset configs share an endpoint and
 * path prefix and differ in bucket and base URL.
 */
package app.oss;

import logging.AppLog;

import config.OssConfig;

import settings.AppConfig;

import core.AppContext;

import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.util.UUID;

public final class OssClientHolder {
    public static final OssConfig cnConfig;
    public static final OssConfig usConfig;
    public static final OssConfig globalConfig;
    private static OssClientHolder instance;
    /** The backend config's osscfg, once it was loaded. */
    public OssConfig config;
    public OSSClient client;

    static {
        OssConfig c = new OssConfig();
        c.bucketName = "demoapp";
        c.endpoint = "oss-accelerate.aliyuncs.com";
        c.baseUrl = "http://demoapp.oss-cn-shenzhen.example/";
        c.pathPrefix = "demoapp";
        cnConfig = c;
        OssConfig c2 = new OssConfig();
        c2.bucketName = "demoapp-us";
        c2.endpoint = "oss-accelerate.aliyuncs.com";
        c2.baseUrl = "http://demoapp-us.oss-us-east-1.example/";
        c2.pathPrefix = "demoapp";
        usConfig = c2;
        OssConfig c3 = new OssConfig();
        c3.bucketName = "demoapp-global";
        c3.endpoint = "oss-accelerate.aliyuncs.com";
        c3.baseUrl = "http://demoapp-global.oss-ap-southeast-1.example/";
        c3.pathPrefix = "demoapp";
        globalConfig = c3;
    }

    public final void initClient() {
        OSSClient client = this.client;
        // The client is created only once per holder; later uploads reuse it. A config installed
        // by useConfig takes effect through its new holder, which builds a fresh client.
        if (client == null) {
            SignContentProvider signContentProvider = new SignContentProvider(1);
            ClientConfiguration conf = new ClientConfiguration();
            boolean proxyOpen = AppConfig.proxyOpen;
            // Allows at most five concurrent requests and three retries, sets a 30-second socket
            // timeout and skips the CRC64 check.
            conf.setMaxConcurrentRequest(5);
            conf.setCheckCRC64(false);
            conf.setMaxErrorRetry(3);
            conf.setSocketTimeout(30000);
            this.client = new OSSClient(AppContext.context, this.config.endpoint, signContentProvider, conf);
            // Client logging is off unless the app's debug logging is on.
            OSSLog.disableLog();
            if (AppLog.isDebugEnabled()) {
                OSSLog.enableLog();
            }
        }
    }

    /** Uploads go through a new holder of the backend config's osscfg, its client built at the first upload. */
    public static synchronized void useConfig(OssConfig config) {
        OssClientHolder holder = new OssClientHolder();
        holder.config = config;
        instance = holder;
    }

    /**
     * Uploads the file at path as the object pathPrefix/<random>/name and returns the address it
     * is served at (the config's base URL and the key); fails while no config was loaded.
     */
    public static String upload(String path, String name) throws ClientException, ServiceException {
        OssClientHolder holder = instance;
        if (holder == null) {
            throw new ClientException("no upload config");
        }
        return holder.put(path, name);
    }

    private String put(String path, String name) throws ClientException, ServiceException {
        initClient();
        // The random 32-character hex folder keeps uploads with the same name apart. For example,
        // prefix p and name a b.png give the key p/<hex>/a b.png.
        String folder = this.config.pathPrefix + "/" + UUID.randomUUID().toString().replace("-", "");
        this.client.putObject(new PutObjectRequest(this.config.bucketName, folder + "/" + name, path));
        // Only the name part is URI-encoded in the returned address, so a b.png appears as
        // a%20b.png.
        return this.config.baseUrl + folder + "/" + Uri.encode(name);
    }
}
