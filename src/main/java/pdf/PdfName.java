package pdf;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A PDF name such as /Type. Equal names are equal objects; the common ones are kept as constants.
 */
public final class PdfName extends PdfObject {
    /**
     * Declared before the constants below, so of() finds the map already built while the class
     * initializes.
     */
    public static final ConcurrentHashMap<String, PdfName> names = new ConcurrentHashMap<>();

    public static final PdfName TYPE = of("Type");
    public static final PdfName COUNT = of("Count");
    /** Type of an inner node of the page tree. */
    public static final PdfName ROOT = of("Pages");
    /** Link from a page tree node to its parent. */
    public static final PdfName NEXT = of("Parent");

    public final String name;

    /**
     * Bypasses the cache; equals and hashCode compare the text, so such a copy still equals the
     * cached one.
     */
    public PdfName(String name) {
        this.name = name;
    }

    /**
     * Two threads adding a new name both reach putIfAbsent; the loser adopts the winner's
     * instance, so each name maps to one object.
     */
    public static PdfName of(String name) {
        PdfName known = names.get(name);
        if (known == null) {
            known = new PdfName(name);
            PdfName previous = names.putIfAbsent(name, known);
            if (previous != null) {
                known = previous;
            }
        }
        return known;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PdfName && this.name.equals(((PdfName) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "/" + this.name;
    }
}
