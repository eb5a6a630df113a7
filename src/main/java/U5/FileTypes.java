package U5;

import com.velritec.pdf.R;

import filetypes.DocTypes;

/**
 * The picker's file types: 0 documents, 1 Word, 2 Excel, 3 PPT, 4 PDF, 5 audio, 6 images, 7 video,
 * 8 text. LABELS holds each type's tab title.
 */
public final class FileTypes {
    /**
     * Indexed by type number, so the order must match the numbers in the class comment. For
     * example, LABELS[4] is the PDF tab.
     */
    public static final int[] LABELS = {R.string.picker_type_docs, R.string.picker_type_word, R.string.picker_type_excel,
            R.string.picker_type_ppt, R.string.picker_type_pdf, R.string.picker_type_audio, R.string.picker_type_image,
            R.string.picker_type_video, R.string.picker_type_text};

    /**
     * Holds only constants and is never instantiated.
     */
    private FileTypes() {
    }

    /** The extensions of all the given types, in order. */
    public static String[] getExtensions(int[] types) {
        return DocTypes.merge(types);
    }
}
