/*
 * Runs scheduled tasks on a single-thread executor that belongs to this worker. Disposing the
 * worker stops the executor and turns later scheduling into a no-op.
 */
package schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import disposables.DisposableHandle;
import galsatra.Scheduler;

/**
 * A worker that runs its tasks on one thread of its own.
 */
public class ThreadWorker extends Scheduler.Worker {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public volatile boolean disposed;

    @Override
    public DisposableHandle scheduleTask(Runnable run, TimeUnit unit) {
        // After disposal the worker itself is returned as the handle.
        if (disposed) {
            return this;
        }
        // The delay is always 0, so unit has no effect and the task runs once the thread is free.
        final ScheduledFuture<?> future = executor.schedule(run, 0L, unit);
        return new DisposableHandle() {
            @Override
            public void dispose() {
                // true interrupts the task if it is already running.
                future.cancel(true);
            }
        };
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }
}
