package app.filetypes;

/** File extensions by kind, and which preview page shows each kind. */
public final class DocTypes {
    /**
     * Also used as uriListExtensions: it is the same array, so a change to an element shows under
     * both names.
     */
    public static final String[] PDF = {"pdf"};
    public static final String[] WORD = {"doc", "docx"};
    public static final String[] EXCEL = {"xls", "xlsx"};
    public static final String[] PPT = {"ppt", "pptx"};
    /** Shown page by page from the rendered document. */
    public static final String[] uriListExtensions = PDF;
    /** Shown together as a list of pictures. */
    public static final String[] multiPreviewExtensions = {"jpg", "jpeg", "png", "webp", "bmp", "gif"};
    /** Shown as plain text. */
    public static final String[] textFileExtensions = {"txt"};

    private DocTypes() {
    }
}
