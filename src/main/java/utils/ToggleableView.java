package utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Relocated kotlin collection helper: listOf = a list of the given elements. */
public final class ToggleableView {
    private ToggleableView() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
