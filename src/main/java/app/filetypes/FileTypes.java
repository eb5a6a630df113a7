package app.filetypes;

import java.util.ArrayList;
import java.util.List;

/**
 * File extensions by file type: 1 pdf, 2 word, 3 excel, 4 powerpoint, 5 text, 6 image.
 */
public final class FileTypes {
    private FileTypes() {
    }

    /** The extensions of the given types, or null when none is known. */
    public static String[] extensionsFor(int[] types) {
        // Order follows types, and a repeated type adds its extensions again.
        List<String> out = new ArrayList<>();
        for (int type : types) {
            switch (type) {
                case 1:
                    out.add("pdf");
                    break;
                case 2:
                    out.add("doc");
                    out.add("docx");
                    break;
                case 3:
                    out.add("xls");
                    out.add("xlsx");
                    break;
                case 4:
                    out.add("ppt");
                    out.add("pptx");
                    break;
                case 5:
                    out.add("txt");
                    break;
                // Type 6 gives jpg, jpeg and png only.
                case 6:
                    out.add("jpg");
                    out.add("jpeg");
                    out.add("png");
                    break;
                // Unknown types add nothing.
                default:
                    break;
            }
        }
        // Example: {1, 9} gives ["pdf"]. {9} or an empty array gives null rather than an empty
        // array.
        return out.isEmpty() ? null : out.toArray(new String[0]);
    }
}
