/*
 * Suspends for delayMillis in the calling coroutine, then emits the single event to targetFlow.
 */
package eventbus

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DelayedPostAction(
    private val delayMillis: Long,
    private val targetFlow: MutableSharedFlow<Any>,
    private val event: Any
) {
    suspend fun post() {
        delay(delayMillis)
        targetFlow.emit(event)
    }
}
