/*
 * Subscribes to one event name on EventBusCore, with the sticky flag passed straight to observe.
 * For each value collected, it starts the handler in a new coroutine on the given dispatcher
 * within scope. Collection does not wait for handlers, so they may overlap. An exception thrown by
 * a handler ends only that coroutine and is logged only when a logger is set.
 */
package eventbus

import com.common.android.flowbus.EventBusCore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.LogConfig

internal class ObserveEventAction(
    private val scope: CoroutineScope,
    private val core: EventBusCore,
    private val eventName: String,
    private val sticky: Boolean,
    private val context: CoroutineDispatcher,
    private val handler: (Any) -> Unit
) {
    suspend fun run() {
        // run stays suspended for as long as the observed flow is being collected.
        core.observe(eventName, sticky)
            .collect(EventCollector<Any>(scope, context, core, handler))
    }

    internal class EventCollector<T>(
        private val scope: CoroutineScope,
        private val context: CoroutineDispatcher,
        private val core: EventBusCore,
        private val handler: (T) -> Unit
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Because each value gets its own launch, completion order depends on the dispatcher,
            // not on the order of emission.
            scope.launch(context) {
                try {
                    handler(value)
                } catch (error: ClassCastException) {
                    val logger = LogConfig.logger
                    if (logger != null) {
                        // the value is turned into text before the warning is logged
                        value.toString()
                        logger.log()
                    }
                } catch (error: Exception) {
                    val logger = LogConfig.logger
                    if (logger != null) {
                        value.toString()
                        logger.log()
                    }
                }
            }
        }
    }
}
