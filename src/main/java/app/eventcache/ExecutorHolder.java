/*
 * Provides one process-wide scheduled thread pool with 20 core threads, to which the event cache
 * submits its save and load tasks.
 */
package app.eventcache;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder {
	public static final ScheduledThreadPoolExecutor executor;

	static {
		executor = new ScheduledThreadPoolExecutor(20);
		executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
		// rejected tasks are silently dropped
		executor.setRejectedExecutionHandler(new RejectedExecutionHandler() {
			@Override
			public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {

			}
		});
	}

	/**
	 * The task runs later on a pool thread, not on the caller's thread.
	 */
	public static void execute(Runnable runnable) {
		executor.execute(runnable);
	}
}
