package app.constant;

/** File extensions of each document kind, lower case. */
public final class DocTypes {
    /**
     * An extension must be lower-cased before matching; "PDF" matches none of these.
     */
    public static final String[] PDF_TYPES = {"pdf"};
    public static final String[] WORD_TYPES = {"doc", "docx"};
    public static final String[] EXCEL_TYPES = {"xls", "xlsx"};
    public static final String[] PPT_TYPES = {"ppt", "pptx"};
    public static final String[] IMAGE_TYPES = {"jpg", "jpeg", "png", "webp", "bmp", "gif"};
    public static final String[] TXT_TYPES = {"txt"};

    private DocTypes() {
    }
}
