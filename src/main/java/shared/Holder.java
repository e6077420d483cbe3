package shared;

/**
 * Holds one value that several callers share; it starts with the value given.
 */
public final class Holder {
    /**
     * volatile: a write from one thread is seen by the next read on any other thread.
     */
    public volatile Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
