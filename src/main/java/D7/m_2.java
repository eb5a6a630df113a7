package D7;

import java.util.Collection;

/** Relocated kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
public final class m_2 {
    private m_2() {
    }

    public static int I(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
