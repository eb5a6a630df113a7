package filetypes;

/** File extensions of each document kind the app opens, converts or lists (lower case). */
public final class DocTypes {

    public static final String[] PDF_EXTS = {"pdf"};

    public static final String[] WORD_EXTS = {"doc", "docx", "wps", "dot", "dotx", "rtf"};

    public static final String[] EXCEL_EXTS = {"xls", "xlsx", "et", "csv", "xlt", "xltx"};

    public static final String[] PPT_EXTS = {"ppt", "pptx", "dps", "pps", "ppsx", "pot", "potx"};

    public static final String[] IMAGE_EXTS = {"jpg", "jpeg", "png", "bmp", "gif", "webp", "heic"};

    public static final String[] TEXT_EXTS = {"txt", "log", "md", "json", "xml"};

    /**
     * These names alias the same arrays, not copies: writing an element changes it under every
     * name.
     */
    public static final String[] pdfExtensions = PDF_EXTS;

    public static final String[] wordExtensions = WORD_EXTS;

    public static final String[] excelExtensions = EXCEL_EXTS;

    public static final String[] pptExtensions = PPT_EXTS;

    public static final String[] pdfTypes = PDF_EXTS;

    public static final String[] docxTypes = WORD_EXTS;

    public static final String[] xlsxTypes = EXCEL_EXTS;

    /**
     * Extensions of each file type of the picker (U5.FileTypes): 0 documents, 1 Word, 2 Excel,
     * 3 PPT, 4 PDF, 5 audio, 6 images, 7 video, 8 text.
     */
    public static final String[][] BY_TYPE = {concat(new String[][]{PDF_EXTS, WORD_EXTS, EXCEL_EXTS, PPT_EXTS, TEXT_EXTS}),
            WORD_EXTS, EXCEL_EXTS, PPT_EXTS, PDF_EXTS, {"mp3", "m4a", "wav", "aac", "flac", "ogg", "amr"}, IMAGE_EXTS,
            {"mp4", "3gp", "mkv", "webm", "mov", "avi"}, TEXT_EXTS};

    private DocTypes() {
    }

    /** The extensions of all the given picker types, in the order of types. */
    public static String[] merge(int[] types) {
        String[][] parts = new String[types.length][];
        for (int i = 0; i < types.length; i++) {
            // Each type must be 0 to 8, or ArrayIndexOutOfBoundsException. For example, {1, 4}
            // gives doc, docx, wps, dot, dotx, rtf, pdf.
            parts[i] = BY_TYPE[types[i]];
        }
        return concat(parts);
    }

    private static String[] concat(String[][] parts) {
        java.util.ArrayList<String> all = new java.util.ArrayList<>();
        for (String[] part : parts) {
            java.util.Collections.addAll(all, part);
        }
        // Duplicates are kept: for example, {0, 4} lists "pdf" twice.
        return all.toArray(new String[0]);
    }

    /** True when ext, in any case, is one of the extensions. */
    public static boolean hasExtension(String ext, String[] extensions) {
        // A null ext never matches; extensions itself must not be null.
        if (ext == null) {
            return false;
        }
        for (String e : extensions) {
            // The check ignores case, so "PDF" matches; ext must be given without the leading dot.
            if (e.equalsIgnoreCase(ext)) {
                return true;
            }
        }
        return false;
    }
}
