package model;

/**
 * A stored identity token: the token, when it was issued and how long it lives, in seconds.
 */
public final class InstanceLoadLimitHelper {
    private final String token;
    private final long creationTimeSecs;
    private final long expiresInSecs;

    /**
     * Both times are in seconds. A token issued at 1000 that lives 3600 lapses at 4600.
     */
    public InstanceLoadLimitHelper(String token, long creationTimeSecs, long expiresInSecs) {
        this.token = token;
        this.creationTimeSecs = creationTimeSecs;
        this.expiresInSecs = expiresInSecs;
    }

    public String getToken() {
        return token;
    }

    public long getCreationTimeSecs() {
        return creationTimeSecs;
    }

    public long getExpiresInSecs() {
        return expiresInSecs;
    }
}
