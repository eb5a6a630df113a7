/*
 * Builds an EmailTextWatcher from a file, kind and name, with every other field null or zero.
 */
package app.resourcecache;

import java.io.File;

public final class FileEntry extends EmailTextWatcher {
   public FileEntry(File file, int kind, String name) {
      super(file, kind, name, (String)null, 0, 0, 0, 0, 0, (String)null, (String)null);
   }
}
