package barchart;

/**
 * Told when a drag of the bar chart hits either end: onStart at the left edge (scrollX 0),
 * onEnd past maxScrollX on the right.
 */
public interface DragListener {
    void onStart();

    /**
     * The right end is reached past maxScrollX, not exactly at it as the left end is at 0.
     */
    void onEnd();
}
