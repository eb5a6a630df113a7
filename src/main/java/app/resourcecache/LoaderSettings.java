package app.resourcecache;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;

/** How loaded documents buffer their data: DEFAULT keeps everything in main memory. */
public final class LoaderSettings {
   /**
    * One shared instance; documents loaded with it keep all their data in memory, with no
    * temporary files.
    */
   public static final LoaderSettings DEFAULT = new LoaderSettings(MemoryUsageSetting.setupMainMemoryOnly());

   public final MemoryUsageSetting memory;

   public LoaderSettings(MemoryUsageSetting memory) {
      this.memory = memory;
   }
}
