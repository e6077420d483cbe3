package com.common.android.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Observes events of type [T] (named by its class name) while this owner is at least [minActiveState]. */
inline fun <reified T : Any> LifecycleOwner.observeEvent(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    isSticky: Boolean = false,
    noinline onReceived: (T) -> Unit
): Job = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
    .observeEvent(this, T::class.java.name, minActiveState, dispatcher, isSticky, onReceived)

/** Observes events of type [T] in [scope] until the scope is cancelled. */
inline fun <reified T : Any> observeEvent(
    scope: CoroutineScope,
    isSticky: Boolean = false,
    noinline onReceived: (T) -> Unit
): Job = scope.launch {
    // Events are keyed by T's class name, so a subtype posted under its own name is not delivered
    // here. The returned job stays suspended in collect until it or [scope] is cancelled.
    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
        .observeWithoutLifecycle(T::class.java.name, isSticky, onReceived)
}
