package core.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A generic memory cache for maintaining a fixed maximum total "size" of
 * entries, evicting the least-recently-used entries to maintain that size.
 *
 * @param <T> The cache key type.
 * @param <Y> The cached entry value type.
 */
public class LruCache<T, Y> {

    /**
     * accessOrder true makes get() move an entry to the tail, so iteration starts at the least
     * recently used entry, which trimToSize removes first.
     */
    public final LinkedHashMap<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;
    public long size;

    public LruCache(long size) {
        this.maxSize = size;
    }

    /**
     * Returns the size of a given cache entry. The default implementation just returns 1,
     * making the total size equal to the number of entries.
     *
     * @param item The cache entry.
     */
    public int getSize(@Nullable Y item) {
        return 1;
    }

    /**
     * A callback called whenever an item is evicted from the cache. Subclasses can override.
     *
     * @param key  The evicted key.
     * @param item The evicted value.
     */
    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
        // optional override
    }

    /**
     * Returns the item in the cache for the key, or null if no such item exists.
     * This will also move the key to the "most recently used" position.
     */
    @Nullable
    public final synchronized Y get(@NonNull T key) {
        Entry<Y> entry = cache.get(key);
        return entry != null ? entry.value : null;
    }

    /**
     * Adds the item to the cache at key, and evicts existing items until we are under the max size.
     * If the size of the single item being added is larger than the maximum size of the entire
     * cache, then the item won't be added to the cache and instead will simply be evicted.
     */
    @Nullable
    public final synchronized Y put(@NonNull T key, @Nullable Y item) {
        final int itemSize = getSize(item);
        // The comparison is >=, so an item exactly maxSize large is also rejected and reported as
        // evicted; with maxSize 1 and the default size of 1, nothing is ever stored.
        if ((long) itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        // A null item is stored as a null map value and adds nothing to size.
        if (item != null) {
            size += itemSize;
        }

        Entry<Y> entry = new Entry<>(item, itemSize);

        // Replacing a key subtracts the old entry's size. The old value is reported as evicted
        // only if it differs from the new one.
        Entry<Y> old = cache.put(key, item == null ? null : entry);
        if (old != null) {
            size -= old.size;
            if (!old.value.equals(item)) {
                onItemEvicted(key, old.value);
            }
        }
        // Trimming runs after insertion; the new entry is most recent, so it goes last.
        trimToSize(maxSize);
        return old != null ? old.value : null;
    }

    /**
     * Removes least recently used entries until the total size is no larger than the given size.
     */
    public final synchronized void trimToSize(long size) {
        Map.Entry<T, Entry<Y>> last;
        // Each pass removes the head entry and calls onItemEvicted after removal. For example,
        // maxSize 3 with size 4 after a put drops one unit-sized entry.
        while (this.size > size) {
            Iterator<Map.Entry<T, Entry<Y>>> cacheIterator = cache.entrySet().iterator();
            last = cacheIterator.next();
            Entry<Y> toRemove = last.getValue();
            this.size -= toRemove != null ? toRemove.size : 0;
            final T key = last.getKey();
            cacheIterator.remove();
            onItemEvicted(key, toRemove != null ? toRemove.value : null);
        }
    }

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
