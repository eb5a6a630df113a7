package app.doctype;

/** Extension sets of the document tabs: D pdf, A word, B excel, C ppt, F images, E text. */
public final class DocTypes {
    public static final String[] pdfTypes = {"pdf"};
    public static final String[] typesA = {"doc", "docx"};
    public static final String[] typesB = {"xls", "xlsx"};
    public static final String[] typesC = {"ppt", "pptx"};
    /**
     * This is the same array object as pdfTypes, so a change to an element shows under both names.
     */
    public static final String[] typesD = pdfTypes;
    public static final String[] typesE = {"txt"};
    public static final String[] typesF = {"jpg", "jpeg", "png", "webp", "bmp", "gif"};

    private DocTypes() {
    }

    /** Whether the extension is one of the types, ignoring case. */
    public static boolean contains(String extension, String[] types) {
        for (String type : types) {
            // The call is made on type, so a null extension just fails to match rather than
            // throwing.
            if (type.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }
}
