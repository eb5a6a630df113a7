package items;

/**
 * A list item that can be dragged; getOrientation gives the allowed drag directions as
 * ItemTouchHelper flags (15 = up, down, left and right).
 */
public interface OrientedItem {
    /**
     * 15 combines the flags 1, 2, 4 and 8; 0 allows no drag.
     */
    int getOrientation();
}
