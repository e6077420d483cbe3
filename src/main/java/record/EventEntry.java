package record;

/**
 * One queued analytics event: its JSON text and its row id in the event database (-1 when it
 * could not be stored).
 */
public final class EventEntry {
    /**
     * An id of -1 matches no row when the sent batch is deleted.
     */
    public final long id;
    public final String json;

    public EventEntry(long id, String json) {
        this.id = id;
        this.json = json;
    }
}
