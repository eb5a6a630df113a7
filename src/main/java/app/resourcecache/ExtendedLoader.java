/*
 * Specialises DownloadCallback with a fixed variant 6 and keeps the SourceInfo it was created for.
 */
package app.resourcecache;

import app.model.LoaderConfig;

import app.source.SourceInfo;

import app.loader.DownloadCallback;

public final class ExtendedLoader extends DownloadCallback {
   public final SourceInfo source;

   public ExtendedLoader(LoaderConfig config, SourceInfo source, boolean enabled) {
      super(config, enabled, 6);
      this.source = source;
   }
}
