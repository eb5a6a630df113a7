package app.util;

/**
 * File types by extension (lower case, without the dot), and the groups the document menu converts
 * to PDF: Word opens, Excel previews, PowerPoint and text run their jobs, pictures go to PDF
 * creation together.
 */
public final class DocTypes {
    public static final String[] PDF_EXTENSIONS = {"pdf"};
    public static final String[] WORD_EXTENSIONS = {"doc", "docx", "wps", "rtf"};
    public static final String[] EXCEL_EXTENSIONS = {"xls", "xlsx", "csv", "et"};
    public static final String[] PPT_EXTENSIONS = {"ppt", "pptx", "dps"};
    public static final String[] TXT_EXTENSIONS = {"txt"};
    public static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "webp", "bmp", "gif", "heic"};

    /**
     * Each group is the same array as its extension list, not a copy, so editing one list also
     * changes the menu group it feeds.
     */
    public static final String[] openTypes = WORD_EXTENSIONS;
    public static final String[] previewTypes = EXCEL_EXTENSIONS;
    public static final String[] uriJobTypes = PPT_EXTENSIONS;
    public static final String[] saveTypes = TXT_EXTENSIONS;
    public static final String[] multiFileTypes = IMAGE_EXTENSIONS;

    private DocTypes() {
    }
}
