package app.model;

/** One entry of a list: the value a row shows. */
public class ItemEntry {

    public final Object value;

    public ItemEntry(Object value) {
        // value can be of any type; the row decides how to show it.
        this.value = value;
    }
}
