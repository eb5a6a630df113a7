package D7;

import java.util.Arrays;
import java.util.Collection;

/** Relocated kotlin.collections.CollectionsKt.addAll(collection, array). */
public final class q_2 {
    private q_2() {
    }

    public static boolean K(Collection collection, Object[] elements) {
        return collection.addAll(Arrays.asList(elements));
    }
}
