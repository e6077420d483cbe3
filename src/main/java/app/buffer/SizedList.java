/*
 * Holds a list of items with a capacity value fixed at construction. The static isEmpty treats a
 * null buffer the same as one that holds no items.
 */
package app.buffer;

import java.util.ArrayList;

public final class SizedList {
    public final int capacity;
    public final ArrayList items;

    public SizedList(int capacity) {
        this.capacity = capacity;
        // The backing list starts with room for 5 items, whatever capacity says.
        this.items = new ArrayList(5);
    }

    public static boolean isEmpty(SizedList buffer) {
        if (buffer == null) {
            return true;
        }
        if (buffer.size() == 0) {
            return true;
        }
        return false;
    }

    public final int size() {
        return this.items.size();
    }
}
