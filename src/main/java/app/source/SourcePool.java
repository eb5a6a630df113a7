package app.source;

import java.util.List;

public final class SourcePool {
    public final List<Source> sources;

    public SourcePool(List<Source> sources) {
        this.sources = sources;
    }

    public Source sourceAt(int index) {
        // An out-of-range index throws IndexOutOfBoundsException. The list is not copied, so later
        // changes to it show here.
        return this.sources.get(index);
    }
}
