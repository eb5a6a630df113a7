package pdf;

import java.util.LinkedHashMap;

/** A PDF dictionary: values under names, in the order they were put. */
public final class PdfDictionary extends PdfObject {
    /**
     * Putting an existing key again replaces the value but keeps its first position.
     */
    public final LinkedHashMap<PdfName, PdfObject> items = new LinkedHashMap<>();

    public PdfObject getObject(PdfName key) {
        return this.items.get(key);
    }

    /** The name under key, or null when the value there is no name. */
    public PdfName getName(PdfName key) {
        PdfObject value = this.items.get(key);
        return value instanceof PdfName ? (PdfName) value : null;
    }

    public void setName(PdfName key, String name) {
        this.items.put(key, PdfName.of(name));
    }

    /** The whole number under key, else under secondKey, else defaultValue. */
    public int getInt(PdfName key, PdfName secondKey, int defaultValue) {
        PdfObject value = this.items.get(key);
        // secondKey is tried only when key holds no number; a number under key always wins.
        if (!(value instanceof PdfNumber) && secondKey != null) {
            value = this.items.get(secondKey);
        }
        // Fractions are truncated: 2.7 gives 2 and -2.7 gives -2.
        return value instanceof PdfNumber ? ((PdfNumber) value).value.intValue() : defaultValue;
    }

    public void setInt(PdfName key, int value) {
        this.items.put(key, new PdfNumber(value));
    }

    /** A number value of a dictionary. */
    public static final class PdfNumber extends PdfObject {
        public final Number value;

        public PdfNumber(Number value) {
            this.value = value;
        }
    }
}
