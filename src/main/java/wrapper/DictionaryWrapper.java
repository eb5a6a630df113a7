package wrapper;

import pdf.PdfDictionary;

/**
 * Typed view of a PDF dictionary; changes go straight to the wrapped dictionary.
 */
public abstract class DictionaryWrapper {
    public final PdfDictionary dictionary;

    public DictionaryWrapper(PdfDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public final PdfDictionary getDictionary() {
        return this.dictionary;
    }
}
