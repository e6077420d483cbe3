package app.eventcache;

/**
 * One queued event: its JSON text plus its row id, or 0 when not stored.
 */
public final class UploadEvent {
    /**
     * table event id in database
     */
    public long id;
    public String event;

    public UploadEvent(long id, String event) {
        this.id = id;
        this.event = event;
    }
}
