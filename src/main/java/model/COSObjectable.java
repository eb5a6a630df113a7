package model;

import pdf.cos.COSBase;

/** An object backed by a COS value. */
public interface COSObjectable {
    COSBase getCOSObject();
}
