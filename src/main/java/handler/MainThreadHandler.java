package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the ad library's callbacks on the main thread.
 */
public final class MainThreadHandler {
    private static final MainThreadHandler INSTANCE = new MainThreadHandler();

    /**
     * Uses the main looper, so tasks posted from any thread run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadHandler getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
