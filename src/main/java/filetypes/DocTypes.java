package filetypes;

/** File extensions of each document kind the app opens, converts or lists (lower case). */
public final class DocTypes {

    public static final String[] PDF_EXTS = {"pdf"};

    public static final String[] WORD_EXTS = {"doc", "docx", "wps", "dot", "dotx", "rtf"};

    public static final String[] EXCEL_EXTS = {"xls", "xlsx", "et", "csv", "xlt", "xltx"};

    public static final String[] PPT_EXTS = {"ppt", "pptx", "dps", "pps", "ppsx", "pot", "potx"};

    public static final String[] IMAGE_EXTS = {"jpg", "jpeg", "png", "bmp", "gif", "webp", "heic"};

    public static final String[] TEXT_EXTS = {"txt", "log", "md", "json", "xml"};

    public static final String[] pdfExtensions = PDF_EXTS;

    public static final String[] wordExtensions = WORD_EXTS;

    public static final String[] excelExtensions = EXCEL_EXTS;

    public static final String[] pptExtensions = PPT_EXTS;

    public static final String[] pdfTypes = PDF_EXTS;

    public static final String[] docxTypes = WORD_EXTS;

    public static final String[] xlsxTypes = EXCEL_EXTS;

    private DocTypes() {
    }

    /** True when ext, in any case, is one of the extensions. */
    public static boolean hasExtension(String ext, String[] extensions) {
        if (ext == null) {
            return false;
        }
        for (String e : extensions) {
            if (e.equalsIgnoreCase(ext)) {
                return true;
            }
        }
        return false;
    }
}
