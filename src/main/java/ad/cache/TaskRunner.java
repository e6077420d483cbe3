/*
 * Runnable task that, when run, notifies the owning cache pool manager's listener by calling
 * onTaskRun, but only if that listener is a TaskCallback. The info, id, flags and tag are stored
 * as public fields, but run reads only the owner.
 */
package ad.cache;

import callback.AdLoadCallback;
import callback.TaskCallback;
import admodel.AdInfo;

public final class TaskRunner implements Runnable {
    public final int flags;
    public final AdInfo listener;
    public final BaseCachePoolManager owner;
    public final String tag;
    public final int taskId;

    public TaskRunner(BaseCachePoolManager baseCachePoolManager, AdInfo adInfo, int taskId, int flags, String tag) {
        this.owner = baseCachePoolManager;
        this.listener = adInfo;
        this.taskId = taskId;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // The listener is read from the owner when run executes, not when the task is built; any
        // other listener type is silently skipped.
        AdLoadCallback adLoadCallback = this.owner.listener;
        if (adLoadCallback instanceof TaskCallback) {
            ((TaskCallback) adLoadCallback).onTaskRun();
        }
    }
}
