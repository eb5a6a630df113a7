package app.screens;

import app.filelist.FileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browses one directory at a time; fileType is the selected type tab (9999 = all types) and
 * defaultExtensions the filter used for the all-types and default tabs.
 */
public final class FileBrowser {
    /**
     * 9999 selects all types.
     */
    public int fileType = 9999;
    public File currentDir;
    public final FileAdapter adapter = new FileAdapter();
    public final String[] defaultExtensions;

    public FileBrowser(File startDir, String[] defaultExtensions) {
        this.currentDir = startDir;
        this.defaultExtensions = defaultExtensions;
        // The adapter starts with the default filter, matching the all-types tab.
        this.adapter.extensions = defaultExtensions;
    }

    /** Shows the directory at path: subdirectories first, then files, each sorted by name. */
    public void reload(String path) {
        File dir = new File(path);
        // Set even when path is not a readable directory; the list then shows empty.
        currentDir = dir;
        // listFiles gives null for a non-directory or an I/O error, which is treated as empty.
        File[] children = dir.listFiles();
        List<File> dirs = new ArrayList<>();
        List<File> files = new ArrayList<>();
        if (children != null) {
            // File order compares path text, so on Android "B.pdf" sorts before "a.pdf".
            Arrays.sort(children);
            for (File child : children) {
                // Hidden entries, such as dot files, are never shown.
                if (child.isHidden()) {
                    continue;
                }
                (child.isDirectory() ? dirs : files).add(child);
            }
        }
        // The directory list is reused as the full list, with directories first.
        dirs.addAll(files);
        adapter.setFiles(dirs);
    }
}
