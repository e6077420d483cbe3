package items;

/**
 * An item of a KeyedItemSet, indexed by its own key.
 */
public interface KeyedItem {
    /**
     * The key the owning set indexes this item under.
     */
    int getKey();
}
