/*
 * Interface for an object that opens an input stream and also hands out its metadata, cache store
 * and configuration.
 */
package app.data;

import app.cache.CacheStore;

import app.metadata.MetadataInfo;

import java.io.InputStream;

import app.config.ConfigData;

public interface StreamSource {
     InputStream openStream();

     MetadataInfo getMetadata();


     CacheStore getCache();

     ConfigData getConfig();
}
