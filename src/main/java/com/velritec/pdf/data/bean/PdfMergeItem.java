/*
 * Wraps one file for a merge list together with an orientation value of 15, which it reports
 * through OrientedItem. Equality and hashing use both the file info and that value.
 */
package com.velritec.pdf.data.bean;

import items.OrientedItem;

import Q7.i;

import com.priratra.globallibs.file.FileInfo;

public final class PdfMergeItem implements OrientedItem {
    private final FileInfo fileInfo;
    /**
     * Starts at 15 and has no setter, so every instance reports 15.
     */
    private int itemOrientationDrag;

    public PdfMergeItem(FileInfo fileInfo) {
        i.e("fileInfo", fileInfo);
        this.fileInfo = fileInfo;
        this.itemOrientationDrag = 15;
    }

    @Override
    public final int getOrientation() {
        return this.itemOrientationDrag;
    }

    public final FileInfo getFileInfo() {
        return this.fileInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfMergeItem)) {
            return false;
        }
        PdfMergeItem pdfMergeItem = (PdfMergeItem) obj;
        return i.a(this.fileInfo, pdfMergeItem.fileInfo) && this.itemOrientationDrag == pdfMergeItem.itemOrientationDrag;
    }

    @Override
    public int hashCode() {
        int arNumber = this.fileInfo.hashCode();
        int arNumber2 = this.itemOrientationDrag;
        final int result = arNumber;
        // Example: a file info whose hash is 2 gives 2 * 31 + 15 = 77.
        return (result * 31) + arNumber2;
    }

    @Override
    public String toString() {
        return "PdfMergeItem(fileInfo=" + this.fileInfo + ", itemOrientationDrag=" + this.itemOrientationDrag + ')';
    }
}
