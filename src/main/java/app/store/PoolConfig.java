/*
 * Mutable config holding a single thread count that starts at four.
 */
package app.store;

public final class PoolConfig {
    public int threadCount = 4;
}
