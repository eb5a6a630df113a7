package K6;

import com.tom_roush.pdfbox.cos.COSName;

/** A PDF name (relocated COSName); the keys the app reads are constants. */
public final class j_2 extends b_2 {
    public static final j_2 r4 = new j_2("MediaBox", true);
    public static final j_2 s2 = new j_2("Domain", true);
    public static final j_2 A2 = new j_2("Encode", true);
    public static final j_2 X0 = new j_2("BitsPerSample", true);
    public static final j_2 X5 = new j_2("Size", true);
    public static final j_2 Y1 = new j_2("Decode", true);
    public static final j_2 b1 = new j_2("Bounds", true);
    public static final j_2 h3 = new j_2("Functions", true);

    public final String name;
    /** True for the names kept as constants. */
    public final boolean common;

    /**
     * Names read from a document are built with common false.
     */
    public j_2(String name, boolean common) {
        this.name = name;
        this.common = common;
    }

    /**
     * Builds the pdfbox name on each call.
     */
    public COSName cosName() {
        return COSName.getPDFName(this.name);
    }

    @Override
    public boolean equals(Object obj) {
        // Only name counts; common is ignored, so a constant equals the same name read from a
        // document.
        return obj instanceof j_2 && ((j_2) obj).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        // Gives the PDF notation, for example "/MediaBox".
        return "/" + this.name;
    }
}
