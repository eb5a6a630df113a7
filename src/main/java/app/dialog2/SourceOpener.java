package app.dialog2;

import app.source.Source;

public interface SourceOpener {
    /**
     * Returns the source for the name; what an unknown name gives is up to implementers.
     */
    Source open(String name);
}
