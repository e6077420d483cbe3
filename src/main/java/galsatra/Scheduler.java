package galsatra;

import java.util.concurrent.TimeUnit;

import disposables.DisposableHandle;
import schedulers.ThreadWorker;

public abstract class Scheduler{

    /**
     * Read once when the class loads. When set, now() uses the nanosecond clock instead of the
     * wall clock.
     */
    public static boolean USE_NANOTIME = Boolean.getBoolean("rx2.scheduler.use-nanotime");

    static {
        // The result of this conversion is not kept anywhere.
        TimeUnit.MINUTES.toNanos(
                Long.getLong("rx2.scheduler.drift-tolerance", 15));
    }

    /**
     * Returns a new {@link Worker} of this scheduler.
     */
    public abstract Worker createWorker();

    /**
     * Schedules the given task on this scheduler without any time delay.
     *
     * @param run the task to schedule
     */
    public DisposableHandle schedule(Runnable run) {
        // Scheduling has no delay; the unit is unused.
        TimeUnit unit = TimeUnit.NANOSECONDS;
        return scheduleRunnable(run);
    }

    /**
     * Schedules the given task on a new Worker, which is disposed once the task has run.
     *
     * @param run the task to schedule
     * @return the {@code DisposableHandle} instance that lets one cancel this particular task.
     */
    public DisposableHandle scheduleRunnable(Runnable run) {
        // Each task gets its own new Worker, which the task disposes of after it runs.
        Worker w = createWorker();
        ScheduledRunnable task = new ScheduledRunnable(run, w);

        w.scheduleTask(task, TimeUnit.NANOSECONDS);
        return task;
    }

    public static final class ScheduledRunnable implements DisposableHandle, Runnable {
        public final Runnable runnable;
        public final Worker worker;

        public Thread runner;

        public ScheduledRunnable(Runnable runnable, Worker w) {
            this.runnable = runnable;
            this.worker = w;
        }

        @Override
        public void run() {
            // runner records the executing thread so that dispose can tell a self-dispose from an
            // outside cancel.
            runner = Thread.currentThread();
            try {
                runnable.run();
            } finally {
                // dispose runs before runner is cleared, so it still sees the current thread as
                // the runner.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // When the task disposes itself, a ThreadWorker's executor is only shut down, not torn
            // down through dispose, and the disposed flag makes this happen at most once. Any
            // other caller, including one from another thread, goes through worker.dispose.
            if (runner == Thread.currentThread() && worker instanceof ThreadWorker) {
                ThreadWorker exec = (ThreadWorker)worker;
                if (!exec.disposed) {
                    exec.disposed = true;
                    exec.executor.shutdown();
                }
            } else {
                worker.dispose();
            }
        }


    }

    /**
     * Runs scheduled tasks.
     */
    public abstract static class Worker implements DisposableHandle {

        /**
         * Schedules a Runnable without delay.
         *
         * @param run
         *          Runnable to execute
         * @return a {@link DisposableHandle} to be able to unsubscribe the {@code Runnable}
         */
        public DisposableHandle schedule(Runnable run) {
            return scheduleTask(run, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules a Runnable for execution.
         *
         * @param run
         *          Runnable to execute
         * @param unit
         *          the time unit
         * @return a {@link DisposableHandle} to be able to unsubscribe the {@code Runnable}
         */
        public abstract DisposableHandle scheduleTask(Runnable run, TimeUnit unit);

        public final long now() {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Returns milliseconds either way; the nanoTime path is based on an arbitrary origin,
            // not epoch time.
            return USE_NANOTIME ? unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS)
                    : unit.convert(System.currentTimeMillis(), unit);
        }
    }

}
