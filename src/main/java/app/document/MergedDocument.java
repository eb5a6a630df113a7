package app.document;

import app.imageutil.EditSource;

/** The new, empty document that the merge appends the picked PDFs to. */
public final class MergedDocument extends EditSource {
    /**
     * Adds no state of its own. All setup is EditSource's default.
     */
    public MergedDocument() {
        super();
    }
}
