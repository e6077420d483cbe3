package core.util;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

public final class Executors2 {

    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    // Runs commands synchronously on the calling thread.
    public static final DirectExecutor directExecutor = new DirectExecutor();

    /**
     * Every command goes through Util.postOnUiThread, even when the caller is already on the
     * main thread.
     */
    public static final class MainThreadExecutor implements Executor {

        @Override
        public void execute(@NonNull Runnable command) {
            Util.postOnUiThread(command);
        }
    }

    public static final class DirectExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            command.run();
        }
    }
}
