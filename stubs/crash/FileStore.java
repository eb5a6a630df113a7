// Stand-in for the Crashlytics FileStore: the root directory of its files.
package crash;

import java.io.File;

public final class FileStore {
    public final Object rootDir;

    public FileStore(File rootDir) {
        rootDir.mkdirs();
        this.rootDir = rootDir;
    }
}
