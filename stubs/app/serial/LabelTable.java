// Stands in for a serialization descriptor: the names of its elements and each element's own
// descriptor.
package app.serial;

public final class LabelTable {
    public final String name;
    public final String[] names;
    public final LabelTable[] elements;

    public LabelTable(String name, String[] names, LabelTable[] elements) {
        this.name = name;
        this.names = names;
        this.elements = elements;
    }

    public final String getName() {
        return name;
    }

    public final LabelTable elementAt(int index) {
        return elements[index];
    }
}
