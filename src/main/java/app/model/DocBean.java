package app.model;

import android.net.Uri;

import com.priratra.globallibs.file.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * One document in the app's list: its folder holds the original files under "origins" and the
 * produced files (OCR text, converted pages) under "results".
 */
public class DocBean {

    public final File file;

    /** The folder; removing it removes the document. */
    public final File sessionId;

    public final String name;

    public final String fileName;

    public final String outputDir;

    public final String title;

    public final ArrayList<FileInfo> sourceFiles;

    public final ArrayList<FileInfo> outputFiles;

    /** The document's own files, which may be none; readers fall back on fallbackFiles. */
    public final ArrayList<FileInfo> files;

    public final ArrayList<FileInfo> fallbackFiles;

    /** The produced files, and the original ones (children), for size and listing. */
    public final ArrayList<FileInfo> items;

    public final ArrayList<FileInfo> children;

    /** Files the user has picked in this document; empty until a pick is made. */
    public final ArrayList<FileInfo> selectedFiles = new ArrayList<>();

    /** Extension of the document's first file, lower case, or "" when it has none. */
    public final String extension;

    public final String type;

    public DocBean(File file) {
        this.file = file;
        // sessionId is the same File object as file.
        this.sessionId = file;
        this.name = file.getName();
        // name, fileName, outputDir and title all hold the folder name.
        this.fileName = this.name;
        this.outputDir = this.name;
        this.title = this.name;
        this.sourceFiles = listFiles(new File(file, "origins"));
        this.outputFiles = listFiles(new File(file, "results"));
        // These are aliases, not copies: files and children share sourceFiles, and fallbackFiles
        // and items share outputFiles, so a change through one shows in the others.
        this.files = this.sourceFiles;
        this.fallbackFiles = this.outputFiles;
        this.items = this.outputFiles;
        this.children = this.sourceFiles;
        // Only the first original file sets the type; when there are no originals it is "".
        String ext = this.sourceFiles.isEmpty() ? "" : this.sourceFiles.get(0).fileExt;
        // Locale.ROOT makes the lower-casing independent of the device language, e.g. "PDF" ->
        // "pdf".
        this.extension = ext == null ? "" : ext.toLowerCase(Locale.ROOT);
        this.type = this.extension;
    }

    private static ArrayList<FileInfo> listFiles(File dir) {
        ArrayList<FileInfo> list = new ArrayList<>();
        File[] children = dir.listFiles();
        // listFiles returns null for a missing folder or an I/O error; both give an empty list.
        if (children == null) {
            return list;
        }
        // File order compares the paths, so the listing order is stable and case-sensitive by
        // name.
        Arrays.sort(children);
        for (File child : children) {
            // Only regular files are listed; subfolders are not walked into.
            if (!child.isFile()) {
                continue;
            }
            String name = child.getName();
            // dot > 0 keeps hidden names whole: ".nomedia" gets ext "unknown", and "a.v2.jpg"
            // gives name "a.v2" and ext "jpg".
            int dot = name.lastIndexOf('.');
            FileInfo info = new FileInfo();
            info.fileDir = dir.getPath();
            info.fileName = dot > 0 ? name.substring(0, dot) : name;
            info.fileExt = dot > 0 ? name.substring(dot + 1) : "unknown";
            info.fileUri = Uri.fromFile(child);
            info.fileSize = child.length();
            info.mtime = child.lastModified();
            list.add(info);
        }
        return list;
    }
}
