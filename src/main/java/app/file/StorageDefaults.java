package app.file;

import android.os.Environment;

/**
 * Holds one constant. defaultStorage is always 0.
 */
public abstract class StorageDefaults {
    public static final int defaultStorage;

    static {
        defaultStorage = 0;
        // Resolves the external storage path once when the class is loaded; the result is not kept.
        Environment.getExternalStorageDirectory().getPath();
    }
}
