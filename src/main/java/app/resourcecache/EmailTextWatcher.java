package app.resourcecache;

import java.io.File;

/** What the font scan recorded about one font file, for choosing a substitute font. */
public class EmailTextWatcher {
    public final File file;
    public final int format;
    public final String postScriptName;
    public final String cidSystemInfo;
    /**
     * Values are stored as the scan gave them; nothing here checks their range.
     */
    public final int weightClass;
    public final int familyClass;
    public final int codePageRange1;
    public final int codePageRange2;
    public final int macStyle;
    public final String panose;
    public final String provider;

    /**
     * Several ints and strings sit side by side here, so swapping two of them, such as the code
     * page ranges, still compiles.
     */
    public EmailTextWatcher(File file, int format, String postScriptName, String cidSystemInfo, int weightClass,
            int familyClass, int codePageRange1, int codePageRange2, int macStyle, String panose, String provider) {
        this.file = file;
        this.format = format;
        this.postScriptName = postScriptName;
        this.cidSystemInfo = cidSystemInfo;
        this.weightClass = weightClass;
        this.familyClass = familyClass;
        this.codePageRange1 = codePageRange1;
        this.codePageRange2 = codePageRange2;
        this.macStyle = macStyle;
        this.panose = panose;
        this.provider = provider;
    }
}
