package pdf.common;

import pdf.cos.COSBase;

/**
 * Anything that stands for a COS value in the file.
 */
public interface COSObjectable {
    /**
     * The COS value this object stands for, as written to the file.
     */
    COSBase getCOSObject();
}
