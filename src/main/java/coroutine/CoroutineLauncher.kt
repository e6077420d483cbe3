package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts a coroutine from Java code: [scope] runs [block] in [context] (none: the scope's own),
 * started at once unless [start] is 1 (lazily). [flags] is unused and kept for the callers' form.
 */
object CoroutineLauncher {
    /**
     * JvmStatic lets Java call this without INSTANCE. Any start other than 1 means DEFAULT, and
     * flags never affects the launch.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        flags: Int
    ): Job = scope.launch(
        context ?: EmptyCoroutineContext,
        if (start == 1) CoroutineStart.LAZY else CoroutineStart.DEFAULT,
        block
    )
}
