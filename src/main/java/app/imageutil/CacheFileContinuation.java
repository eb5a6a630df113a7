/*
 * Carries exportResults' locals across suspensions, including the file iterator, the current
 * source and target files, an index and a flag. m stores the resumed result, sets the label's sign
 * bit, and re-enters exportResults with this object so the loop continues where it stopped.
 */
package app.imageutil;

import java.io.File;
import java.util.Iterator;

// Continuation state for FileCache.exportResults
public final class CacheFileContinuation extends I7.c_2 {

    public final FileCache fileCache;

    public int savedIndex;

    public FileCache savedCache;

    public boolean savedFlag;

    public Object result;

    public File sourceFile;

    public int label;

    public File targetFile;

    public Iterator iterator;

    public CacheFileContinuation(FileCache fileCache, I7.c_2 completion) {
        super(completion);
        this.fileCache = fileCache;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fileCache.exportResults(null, null, null, false, this);
    }
}
