package com.common.android.flowbus

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStateAtLeast
import eventbus.DelayedPostAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The event bus: one SharedFlow per event name (the event's class name), plus a sticky one that
 * replays the last event to new observers. A post goes to both.
 */
class EventBusCore : ViewModel() {

    /**
     * Plain flows replay nothing, so an event posted while nobody collects is lost to later
     * observers.
     */
    private val eventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private fun getEventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any> =
        synchronized(this) {
            if (isSticky) {
                // MutableSharedFlow(replay = 1, extraBufferCapacity = Int.MAX_VALUE): new
                // collectors get the last event, and emit never suspends on slow collectors.
                stickyEventFlows.getOrPut(eventName) { MutableSharedFlow(1, Int.MAX_VALUE) }
            } else {
                // Replay 0: only collectors that are already running see an event.
                eventFlows.getOrPut(eventName) { MutableSharedFlow(0, Int.MAX_VALUE) }
            }
        }

    /** The event's flow (the replaying one when sticky), for collectors that run in their own scope. */
    fun observe(eventName: String, isSticky: Boolean): SharedFlow<Any> = getEventFlow(eventName, isSticky)

    /**
     * Collects while [lifecycleOwner] is at least [minState]; events posted while it is below
     * that state are held and delivered when it gets there. Each event runs [onReceived] on
     * [dispatcher].
     */
    @Suppress("DEPRECATION")
    fun <T : Any> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean = false,
        onReceived: (T) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        // Collection pauses while the owner is below [minState]. Thanks to the unbounded buffer,
        // posts made meanwhile wait instead of blocking the poster.
        lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
            // Each event is handled in its own child coroutine, so a slow handler does not hold up
            // collecting the next event.
            getEventFlow(eventName, isSticky).collect { value ->
                launch(dispatcher) { invokeReceived(value, onReceived) }
            }
        }
    }

    /** Collects in the caller's coroutine until it is cancelled. */
    suspend fun <T : Any> observeWithoutLifecycle(
        eventName: String,
        isSticky: Boolean,
        onReceived: (T) -> Unit
    ) {
        // coroutineScope ties the handler coroutines to the caller, so cancelling the caller stops
        // them as well.
        coroutineScope {
            getEventFlow(eventName, isSticky).collect { value ->
                launch { invokeReceived(value, onReceived) }
            }
        }
    }

    @JvmOverloads
    fun postEvent(eventName: String, value: Any, timeMillis: Long = 0L) {
        // A post goes to both flows, so plain observers get it now and sticky observers also get
        // it later from the replay.
        listOf(getEventFlow(eventName, false), getEventFlow(eventName, true)).forEach { flow ->
            viewModelScope.launch { DelayedPostAction(timeMillis, flow, value).post() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> invokeReceived(value: Any, onReceived: (T) -> Unit) {
        try {
            // T is erased, so this cast checks nothing itself. A wrong type fails with a
            // ClassCastException where onReceived takes the value, and is caught below.
            onReceived(value as T)
        } catch (e: ClassCastException) {
            Log.w(TAG, "event of another type received: $value", e)
        } catch (e: Exception) {
            // A failing observer is logged and skipped, so collection goes on for later events.
            // Errors that are not Exceptions still propagate.
            Log.w(TAG, "event observer failed on: $value", e)
        }
    }

    private companion object {
        const val TAG = "FlowBus"
    }
}
