package K6;

import com.tom_roush.pdfbox.cos.COSDictionary;

/** A PDF dictionary (relocated COSDictionary) of a document; values are read from it when asked for. */
public final class d_2 extends b_2 {
    public final COSDictionary source;

    public d_2(COSDictionary source) {
        this.source = source;
    }

    public static d_2 of(COSDictionary source) {
        return new d_2(source);
    }

    /** The value under key, indirect references resolved; null when there is none. */
    public b_2 T(j_2 key) {
        // Indirect references are resolved by getDictionaryObject before conversion.
        return b_2.of(this.source.getDictionaryObject(key.cosName()));
    }

    /** The whole number under key, else under secondKey, else defaultValue. */
    public int Z(j_2 key, j_2 secondKey, int defaultValue) {
        // A null secondKey means only key is looked at.
        return this.source.getInt(key.cosName(), secondKey != null ? secondKey.cosName() : null, defaultValue);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is identity of the wrapped dictionary, so two wrappers of one dictionary are
        // equal.
        return obj instanceof d_2 && ((d_2) obj).source == this.source;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares by identity.
        return System.identityHashCode(this.source);
    }
}
