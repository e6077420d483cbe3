/*
 * Mutable record of a string key and value, an int size, and two longs.
 */
package app.store;

public final class CacheRecord {
    public String key;
    public String value;
    public int size;
    public long createdAt;
    public long expiresAt;
}
