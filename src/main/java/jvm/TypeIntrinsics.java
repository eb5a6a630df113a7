package jvm;

import java.util.List;

/** Relocated kotlin.jvm.internal.TypeIntrinsics. */
public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static List asMutableList(Object list) {
        // Throws ClassCastException when list is not a mutable List.
        return kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
    }
}
