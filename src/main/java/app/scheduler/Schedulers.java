/*
 * Holds one HandlerScheduler bound to the main looper. The holder class builds it when Schedulers
 * is first initialized, and any failure during setup is rethrown through
 * ExceptionHelper.wrapOrThrow.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import rxutil.ExceptionHelper;

public final class Schedulers {

    public static final class MainSchedulerHolder {
        /**
         * Bound to the main looper, so tasks run on the UI thread.
         */
        public static final HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    static {
        try {
            HandlerScheduler handlerScheduler = MainSchedulerHolder.scheduler;
            if (handlerScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            mainScheduler = handlerScheduler;
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    public static final HandlerScheduler mainScheduler;
}
