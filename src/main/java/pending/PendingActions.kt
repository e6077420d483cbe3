package pending

import java.util.concurrent.ConcurrentHashMap

/** Work other screens leave for the main screen, run each time it resumes; keyed by their owner. */
object PendingActions {
    /**
     * ConcurrentHashMap lets entries be added while the main screen iterates, without
     * ConcurrentModificationException.
     */
    @JvmField
    val actions: MutableMap<String, Runnable> = ConcurrentHashMap()
}
