// Stand-in for an immutable list of names as R8 renamed it.
package collections;

import java.util.Arrays;
import java.util.List;

public final class NameList {
    private final List<String> names;
    public final int size;

    public NameList(String... names) {
        this.names = Arrays.asList(names);
        this.size = names.length;
    }

    public Object get(int index) {
        return names.get(index);
    }
}
