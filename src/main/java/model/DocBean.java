package model;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.priratra.globallibs.file.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A saved document folder: its name is the title, the files under "results" are the primary files
 * and the files under "origins" (the pictures or files it was made from) the secondary ones. A file
 * given instead of a folder is its own single primary file.
 */
public final class DocBean {
    public final File dir;
    public final String title;
    /** Same as title: the name files exported from the document are given. */
    public final String name;
    public final ArrayList<FileInfo> primaryFiles;
    public final ArrayList<FileInfo> secondaryFiles;

    public DocBean(File dir) {
        this.dir = dir;
        // A folder "Invoice" gives title and name "Invoice"; for a file, the name keeps its
        // extension.
        this.title = dir.getName();
        this.name = this.title;
        if (dir.isDirectory()) {
            this.primaryFiles = listFiles(new File(dir, "results"));
            this.secondaryFiles = listFiles(new File(dir, "origins"));
        } else {
            this.primaryFiles = new ArrayList<>();
            if (dir.exists()) {
                this.primaryFiles.add(toFileInfo(dir));
            }
            this.secondaryFiles = new ArrayList<>();
        }
    }

    /**
     * Files directly in folder, sorted by name; an absent folder gives an empty list.
     */
    public static ArrayList<FileInfo> listFiles(File folder) {
        ArrayList<FileInfo> result = new ArrayList<>();
        // listFiles gives null for a missing path, a plain file or a read error.
        File[] files = folder.listFiles();
        if (files == null) {
            return result;
        }
        // Files sort by path, case-sensitively on Android, so "B.pdf" comes before "a.pdf".
        Arrays.sort(files);
        for (File file : files) {
            // Subfolders are skipped; only plain files are listed.
            if (file.isFile()) {
                result.add(toFileInfo(file));
            }
        }
        return result;
    }

    public static FileInfo toFileInfo(File file) {
        FileInfo info = new FileInfo();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        info.fileUri = Uri.fromFile(file);
        // Example: "scan.v2.pdf" gives name "scan.v2" and extension "pdf"; ".nomedia" keeps its
        // whole name with an empty extension, as the dot must come after the first character.
        info.fileName = dot > 0 ? name.substring(0, dot) : name;
        info.fileExt = dot > 0 ? name.substring(dot + 1) : "";
        info.fileDir = file.getParent();
        info.fileSize = file.length();
        info.mtime = file.lastModified();
        // An unknown or empty extension gives a null mimeType.
        info.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(info.fileExt.toLowerCase());
        return info;
    }
}
