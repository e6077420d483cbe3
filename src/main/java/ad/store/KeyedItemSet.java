/*
 * Groups KeyedItem objects in a SparseArray indexed by each item's int key; the nested Builder
 * fills its own array and returns itself so add calls can be chained.
 */
package ad.store;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import items.KeyedItem;

public final class KeyedItemSet {
    public SparseArray<KeyedItem> items;

    public static final class Builder {
        public SparseArray<KeyedItem> items;

        public Builder() {
            items = new SparseArray<>();
        }

        /** Adds the item unless one with the same key is already present. */
        public final Builder add(@NonNull KeyedItem item) {
            int key = item.getKey();
            // SparseArray.get returns null for an absent key, so the first item added under a key
            // is kept and later ones with that key are dropped.
            if (items.get(key) == null) {
                items.put(key, item);
            }
            return this;
        }
    }
}
