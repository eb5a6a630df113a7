package app.ui.handlers;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** List helpers. */
public final class ListUtils {

    private ListUtils() {
    }

    /** The first element; throws when the list is empty. */
    public static <T> T first(List<T> list) {
        // An empty list throws NoSuchElementException here instead of letting get(0) fail with an
        // index error.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** A new mutable list with the elements in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        // Always a fresh ArrayList, so callers may change it without touching the source.
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }
}
