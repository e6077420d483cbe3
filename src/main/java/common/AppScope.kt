package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Process-wide coroutine scope for work that outlives a screen (dialog animations, broadcast
 * handling). It runs on the main thread and is never cancelled; one failing child does not cancel
 * the others.
 */
object AppScope : CoroutineScope {
    /**
     * SupervisorJob keeps one child's failure from cancelling the scope; nothing cancels the scope
     * itself.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * The same scope, for callers that launch through `AppScope.scope`.
     */
    val scope: CoroutineScope
        get() = this
}
