package sync;

/**
 * The lock an ad SDK's teardown waits on, so it does not run while the SDK is being set up.
 */
public final class SdkLock {

    private SdkLock() {
    }

    public static final class Holder {
        /**
         * Created when Holder is first used, one object for the whole process.
         */
        public static final Object LOCK = new Object();
    }
}
