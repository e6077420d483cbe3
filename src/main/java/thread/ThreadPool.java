package thread;

import java.util.concurrent.Future;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The ad library's background threads: plain tasks, delayed tasks (load timeouts, refreshes)
 * and their cancellation. A cancelled delayed task is also taken off the queue.
 */
public final class ThreadPool {
    /**
     * Four core threads, the pool's fixed size. Daemon threads never keep the process alive, and
     * every worker carries the same name "ad-pool".
     */
    private static final ScheduledThreadPoolExecutor EXECUTOR = new ScheduledThreadPoolExecutor(4, runnable -> {
        Thread thread = new Thread(runnable, "ad-pool");
        thread.setDaemon(true);
        return thread;
    });

    static {
        // A cancelled delayed task leaves the queue at once instead of waiting there until its
        // delay ends.
        EXECUTOR.setRemoveOnCancelPolicy(true);
    }

    private ThreadPool() {
    }

    public static void execute(Runnable task) {
        // The executor runs this as a zero-delay scheduled task, so an exception it throws is kept
        // in an unseen future and never reported.
        EXECUTOR.execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return EXECUTOR.submit(task);
    }

    public static RunnableScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return (RunnableScheduledFuture<?>) EXECUTOR.schedule(task, delay, unit);
    }

    public static void cancel(Future<?> future) {
        if (future != null) {
            // false: a task already running is not interrupted and runs to its end.
            future.cancel(false);
        }
    }
}
