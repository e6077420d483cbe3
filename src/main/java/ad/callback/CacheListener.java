package ad.callback;

/**
 * What a cache bean reports its load results to; the pool's load callback
 * (BaseCachePoolManager.LoadCallback) is the one implementation, and the beans cast to it.
 */
public interface CacheListener {
}
