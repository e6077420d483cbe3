package com.common.android.flowbus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner of the application-wide ViewModels: its store lives as long as the process, so every
 * caller gets the same instance of a given class (the event bus is one of them).
 */
object ApplicationScopeViewModelProvider : ViewModelStoreOwner {

    /**
     * Nothing here clears this store, so its models live, and keep their state, for the whole
     * process.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    private val applicationProvider: ViewModelProvider by lazy {
        // NewInstanceFactory can build only ViewModels that have a public no-argument constructor,
        // as EventBusCore does.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
    }

    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T =
        applicationProvider[modelClass]
}
