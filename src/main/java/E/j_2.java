package E;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects EXIF attributes: a holds one tag map per image file directory, the first being the
 * main image's.
 */
public final class j_2 {
    public final ArrayList a = new ArrayList();

    public j_2() {
        // The main directory goes in first, so a always has an entry 0 for tags no other directory
        // holds.
        this.a.add(new LinkedHashMap());
    }

    /**
     * Sets the tag in the directory that already holds it, else in the main one.
     */
    public final void c(String tag, String value, ArrayList directories) {
        // The first directory that already holds the tag wins. directories must hold at least one
        // map, or get(0) throws.
        for (Object o : directories) {
            Map directory = (Map) o;
            if (directory.containsKey(tag)) {
                directory.put(tag, value);
                return;
            }
        }
        ((Map) directories.get(0)).put(tag, value);
    }
}
