package util;

import ads.util.MmkvStore;

/**
 * The analytics agent's stored times and ids, kept in the app's key-value store.
 */
public final class DelayHelper {
    private DelayHelper() {
    }

    public static long getLong(String key, long defaultValue) {
        // Every call passes false, so reads, writes and removals all go to the same store.
        return MmkvStore.INSTANCE.getStorage(false).getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        MmkvStore.INSTANCE.putLong(key, value, false);
    }

    public static void remove(String key) {
        MmkvStore.INSTANCE.getStorage(false).remove(key);
    }
}
