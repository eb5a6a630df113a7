package doc;

import java.util.Locale;

/**
 * File extensions by the editor's document kinds.
 */
public final class DocTypes {
    /** Word processing. */
    public static final String[] groupA = {"doc", "docx", "dot", "dotx", "docm", "dotm", "wps", "wpt"};
    /** Spreadsheets. */
    public static final String[] groupB = {"xls", "xlsx", "xlt", "xltx", "xlsm", "xltm", "et", "ett", "csv"};
    /** Presentations. */
    public static final String[] groupC = {"ppt", "pptx", "pot", "potx", "pps", "ppsx", "pptm", "dps", "dpt"};
    /** PDF. */
    public static final String[] groupD = {"pdf"};
    /** Plain and rich text, opened as word processing. */
    public static final String[] groupE = {"txt", "rtf", "odt"};

    /**
     * Whether ext (without the dot, any case) is in group; a null ext is in no group.
     */
    public static boolean containsExt(String ext, String[] group) {
        if (ext == null) {
            return false;
        }
        String lower = ext.toLowerCase(Locale.ROOT);
        // A linear scan of whole entries: "DOCX" matches "docx", but ".docx" matches nothing.
        for (String item : group) {
            if (item.equals(lower)) {
                return true;
            }
        }
        return false;
    }
}
