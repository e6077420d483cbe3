/*
 * Runs Runnables on the thread of an Android Handler, as a Scheduler. scheduleRunnable and each
 * HandlerWorker post a ScheduledRunnable message with zero delay. The ScheduledRunnable runs the
 * task, routes any Throwable to ErrorHooks.onError, and removes its own pending callback when
 * disposed. A worker tags its messages with itself so dispose can drop all of them at once, and it
 * checks its disposed flag both before and after posting.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import galsatra.Scheduler;
import rxdisposable.Disposable;
import rxinternal.EmptyDisposable;
import rxplugins.ErrorHooks;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public static final class HandlerWorker extends Worker {
        public final boolean async;
        /**
         * Marked volatile so a dispose made on another thread is seen at once by scheduleTask.
         */
        public volatile boolean disposed;
        public final Handler handler;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint("NewApi")
        public Disposable scheduleTask(Runnable run, TimeUnit unit) {
            // the delay is always zero nanoseconds; the passed unit is not used
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            EmptyDisposable disposed = EmptyDisposable.INSTANCE;
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(nanos, "unit == null");
            if (this.disposed) {
                return disposed;
            }
            ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);
            Message message = Message.obtain(this.handler, scheduled);
            // Tagging the message with the worker lets removeCallbacksAndMessages(this) in dispose
            // find it.
            message.obj = this;
            if (this.async) {
                // Asynchronous messages are not held back by sync barriers. createWorker always
                // passes false, so workers it creates never take this branch.
                message.setAsynchronous(true);
            }
            this.handler.sendMessageDelayed(message, nanos.toMillis(0L));
            // This second check covers a dispose that ran after the first check but before the
            // send: that dispose found nothing to remove, so the message is removed here.
            if (this.disposed) {
                this.handler.removeCallbacks(scheduled);
                return disposed;
            }
            return scheduled;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }
    }

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @SuppressLint("NewApi")
    @Override
    public Disposable scheduleRunnable(Runnable run) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        Objects.requireNonNull(unit, "unit == null");
        ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);
        Message message = Message.obtain(this.handler, scheduled);
        this.handler.sendMessageDelayed(message, unit.toMillis(0L));
        return scheduled;
    }

    @Override
    public Worker createWorker() {
        // Every worker shares the scheduler's Handler but keeps its own disposed flag and message
        // tag.
        return new HandlerWorker(this.handler, false);
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } catch (Throwable exception) {
                // Catching here keeps a failing task from throwing out of the Handler's looper.
                ErrorHooks.onError(exception);
            }
        }

        @Override
        public void dispose() {
            // This only drops the task if it has not run yet; a task that is already running is
            // not interrupted.
            this.handler.removeCallbacks(this);
        }
    }
}
