/*
 * Loads resources from a path and caches them in one static map shared across threads. A hit
 * returns the stored object without touching the stream. A miss opens the path, parses it
 * non-strictly and caches the result.
 */
package app.resourcecache;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import app.loader.DownloadCallback;

import app.loader.LoadedResource;

public abstract class ResourceCache {
   public static final ConcurrentHashMap cache = new ConcurrentHashMap();

   public static LoadedResource loadResource(String path) throws IOException {
      ConcurrentHashMap entries = cache;
      LoadedResource cached = (LoadedResource)entries.get(path);
      if (cached != null) {
         return cached;
      } else {
         DownloadCallback loader = new DownloadCallback((byte) 0, 0);
         BufferedInputStream stream = null;

         LoadedResource loaded;
         try {
            BufferedInputStream opened = (BufferedInputStream)DownloadCallback.openStream(path);
            stream = opened;
            loader.strict = false;
            loaded = (LoadedResource)loader.parse(opened);
         } finally {
            // The stream is closed even if parsing throws. If openStream itself fails, nothing is
            // cached and the IOException propagates.
            if (stream != null) {
               stream.close();
            }

         }

         // Entries are stored under the parsed resource's key, so a later call hits the cache only
         // when that key equals the requested path.
         entries.put(loaded.key, loaded);
         return loaded;
      }
   }
}
