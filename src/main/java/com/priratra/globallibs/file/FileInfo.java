/*
 * Carries metadata for one file as public fields and joins its base name and extension into file
 * names; toString reports name, extension, size, MIME type and duration.
 */
package com.priratra.globallibs.file;

import android.net.Uri;

public class FileInfo {

    public Uri fileUri;

    public String fileName;
    public String fileExt;
    public String fileDir;
    public long fileSize;
    public String mimeType;
    public long mtime = 0;
    private long duration = 0;


    /**
     * Inserts str between name and extension: name "scan", ext "pdf", str "_1" gives "scan_1.pdf";
     * null str gives "scan.pdf".
     */
    public final String getNameWithSuffix(String str) {
        if (str == null) {
            return fileName + "." + fileExt;
        }
        return fileName + str + "." + fileExt;
    }

    @Override
    public final String toString() {
        return "FileInfo{" +
                "fileName='" + fileName + '\'' +
                ", fileExt='" + fileExt + '\'' +
                ", fileSize=" + fileSize +
                ", mimeType='" + mimeType + '\'' +

                ", duration=" + duration +
                '}';
    }
}
